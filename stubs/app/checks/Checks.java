// AndroidX's Preconditions.checkState (androidx.core.util) under the name the tree calls it, with
// the message first; Kotlin's Intrinsics come with runtime.Preconditions.
package app.checks;

public class Checks extends runtime.Preconditions {
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
