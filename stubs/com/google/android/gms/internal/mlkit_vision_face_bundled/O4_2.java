// Kotlin's EnumEntriesKt.enumEntries (kotlin.enums) under its obfuscated name O4_2; the entries
// list is the tree's app.enums.EnumEntryList.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import app.enums.EnumEntryList;

public final class O4_2 {
    private O4_2() {
    }

    public static EnumEntryList a(Enum[] entries) {
        return new EnumEntryList(entries);
    }
}
