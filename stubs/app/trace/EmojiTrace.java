// Stand-in for EmojiCompat's trace flags.
package app.trace;

public final class EmojiTrace {
    public static int flags;
}
