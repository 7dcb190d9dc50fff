// Stand-in for AndroidX core's Preconditions.checkState(boolean, message), message first.
package checks;

public final class Guard {
    private Guard() {
    }

    public static void check(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
