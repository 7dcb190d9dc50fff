/*
 * Exposes an array of enum constants as a read-only list, with size and element access served
 * directly from the array. Membership and index lookups do not scan. They use the element's
 * ordinal as an array index and confirm by identity that the constant stored there is the same
 * object, so a constant of another enum type with a matching ordinal is rejected.
 */
package app.enums;

import app.camera.Strings;

import java.io.Serializable;

import kotlin.collections.AbstractList;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public final class EnumEntryList extends AbstractList implements EnumEntries, Serializable {

    /**
     * Stored as given, not copied. Ordinal-based lookups are only correct when entry k has ordinal
     * k, as in an enum's values() array.
     */
    public final Enum[] entries;

    public EnumEntryList(Enum[] enumArr) {
        Intrinsics.checkNotNullParameter(enumArr, "entries");
        this.entries = enumArr;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) return false;

        Enum element = (Enum) obj;

        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        Enum[] enumArr = this.entries;
        Intrinsics.checkNotNullParameter(enumArr, "<this>");

        // The bounds check stops an out-of-range ordinal from throwing: ordinal 5 in a 3-entry
        // list yields null, so the result is false.
        Enum found = (ordinal >= 0 && ordinal < enumArr.length) ? enumArr[ordinal] : null;

        return found == element;
    }

    @Override
    public final Object get(int i) {
        Enum[] enumArr = this.entries;
        int length = enumArr.length;
        // Rejects negative indexes and any index at or past the array length, reporting both
        // values in the message.
        if (i < 0 || i >= length) throw new IndexOutOfBoundsException(Strings.concat("index: ", ", size: ", i, length));

        return enumArr[i];
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) return -1;

        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        int i = element.ordinal();
        Enum[] enumArr = this.entries;
        Intrinsics.checkNotNullParameter(enumArr, "<this>");

        Enum found = (i >= 0 && i < enumArr.length) ? enumArr[i] : null;

        // The ordinal doubles as the position, so a hit costs one array read.
        return (found == element) ? i : -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) return -1;

        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        Enum[] enumArr = this.entries;
        Intrinsics.checkNotNullParameter(enumArr, "<this>");

        Enum found = (ordinal >= 0 && ordinal < enumArr.length) ? enumArr[ordinal] : null;

        // Gives the same answer as indexOf, because a constant can only sit at its own ordinal.
        return (found == element) ? ordinal : -1;
    }
}
