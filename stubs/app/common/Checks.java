// Stand-in for Play services' Preconditions (com.google.android.gms.common.internal.Preconditions)
// under the name the tree calls it: checkNotEmpty.
package app.common;

public final class Checks {
    private Checks() {
    }

    /** The text, or IllegalArgumentException with the message when it is null or empty. */
    public static String checkNotEmpty(String text, Object errorMessage) {
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return text;
    }
}
