// Play services' Preconditions under its obfuscated name: a checkArgument (message first) and
// checkNotEmpty.
package X3;

public final class x_2 {
    private x_2() {
    }

    public static void a(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static String e(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
