// Stand-in for Guava's Preconditions (ML Kit's shaded copy, as Media3's Assertions) under its obfuscated name.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public final class L4_2 {
    private L4_2() {
    }

    /** checkArgument. */
    public static void e(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** checkArgument with a message template and one long argument. */
    public static void c(long arg, String template, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(template.replace("%s", String.valueOf(arg)));
        }
    }

    /** checkState. */
    public static void q(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
