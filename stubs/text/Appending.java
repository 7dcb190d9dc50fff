// Kotlin's StringsKt.appendElement (kotlin.text) under the name the tree calls it; hands on to it.
package text;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class Appending {
    private Appending() {
    }

    public static void appendItem(StringBuilder builder, Object element, Function1 transform) {
        StringsKt.appendElement(builder, element, transform);
    }
}
