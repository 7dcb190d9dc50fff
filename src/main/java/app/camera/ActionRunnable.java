/*
 * Runs one queued action against a channel handler, choosing the call by kind: 0 accepts the
 * message, 1 rejects it, and any other value dispatches it. All three fields are fixed at
 * construction.
 */
package app.camera;

import channel.ChannelHandler;
import channel.ChannelMessage;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final ChannelHandler owner;
    public final ChannelMessage action;
    public ActionRunnable(ChannelHandler channelHandler, ChannelMessage channelMessage, int kind) { this.kind = kind; this.owner = channelHandler; this.action = channelMessage; }
    @Override public final void run() {
        switch (this.kind) {
            case 0 -> this.owner.accept(this.action);
            case 1 -> this.owner.reject(this.action);
            default -> this.owner.dispatch(this.action);
        }
    }
}
