// Stand-in for a plugin's pending method result under the name the tree calls it.
package messaging;

public interface PendingReply {
    void success(Object result);

    void error(String code, String message, Object details);
}
