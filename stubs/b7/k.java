// Kotlin's StringsKt (kotlin.text) under its obfuscated name b7.k; hands on to it.
package b7;

import kotlin.text.StringsKt;

public final class k {
    private k() {
    }

    /** lastIndexOf(char) from the end, case-sensitive. */
    public static int i(CharSequence text, char c) {
        return StringsKt.lastIndexOf(text, c, StringsKt.getLastIndex(text), false);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean q(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** contains(other, ignoreCase). */
    public static boolean b(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
