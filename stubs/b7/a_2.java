// Kotlin's Charsets (kotlin.text.Charsets) under its obfuscated name b7.a_2; hands on to it.
package b7;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a_2 {
    /** UTF_8. */
    public static final Charset a = Charsets.UTF_8;

    private a_2() {
    }
}
