/*
 * Pairs a kind with one target. sendError answers the held call, and the two surface callbacks do
 * nothing.
 */
package app.handlers;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.view.TextureRegistry;

/**
 * Holds one callback target for its kind. Kind 14 wraps a method call's result (sink), so a
 * reply can be sent once the work is done. Kind 23 is a surface producer's callback for a
 * camera surface request.
 */
public final class CallbackTarget implements TextureRegistry.SurfaceProducer.Callback {
    public final int kind;
    public final Object sink;

    /**
     * For kind 14, sink is a MethodChannel.Result, which takes one reply, so sendError must be the
     * only answer sent for that call.
     */
    public CallbackTarget(int kind, Object sink) {
        this.kind = kind;
        this.sink = sink;
    }

    /** Kind 23: the producer's surface is going away; the request needs nothing more. */
    @Override
    public final void onSurfaceCleanup() {
    }

    /** Kind 23: the producer's surface is back; the request needs nothing more. */
    @Override
    public final void onSurfaceAvailable() {
    }

    /** Answers the held call with an error that carries no details. */
    public final void sendError(String code, String message) {
        ((MethodChannel.Result) this.sink).error(code, message, null);
    }
}
