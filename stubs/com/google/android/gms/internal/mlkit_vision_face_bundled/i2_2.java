// R8's outlined string and hash helpers (Kotlin data-class toString/hashCode pieces) under their
// obfuscated name.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public final class i2_2 {
    private i2_2() {
    }

    /** prefix + value. */
    public static String i(int value, String prefix) {
        return prefix + value;
    }

    /** (acc + value) * multiplier: one Int property's step of a data-class hashCode. */
    public static int D(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    /** prefix + value + suffix. */
    public static String j(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends first, text, second and then after, in that order. */
    public static void w(StringBuilder sb, int first, String text, int second, String after) {
        sb.append(first);
        sb.append(text);
        sb.append(second);
        sb.append(after);
    }

    /** Adds a surface config to a combination (the format, size and use case are its own). */
    public static void s(surface.StreamCombination combination, Object config, surface.StreamFormat format, surface.StreamSize size, long useCase) {
        combination.add(config);
    }

    /** Adds a finished combination to the list and starts the next one. */
    public static surface.StreamCombination e(java.util.List list, surface.StreamCombination combination) {
        list.add(combination);
        return new surface.StreamCombination();
    }

    /** (acc + hash of text) * multiplier, a null text hashing to 0. */
    public static int c(int acc, int multiplier, String text) {
        return (acc + (text == null ? 0 : text.hashCode())) * multiplier;
    }

    /** A builder holding prefix + value + suffix, for more to be appended. */
    public static StringBuilder n(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
