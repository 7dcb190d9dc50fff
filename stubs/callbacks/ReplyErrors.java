// Stand-in for a plugin's error reply helper under the name the tree calls it.
package callbacks;

public final class ReplyErrors {
    private ReplyErrors() {
    }

    public static void sendError(messaging.PendingReply reply, Throwable error) {
        reply.error(error.getClass().getSimpleName(), error.getMessage(), null);
    }
}
