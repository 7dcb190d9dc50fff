/*
 * Adapts a Kotlin bound reference for Function1 callers: the superclass keeps the receiver and
 * naming data, and invoke uses kind to choose the call.
 */
package camera2;

import app.media.MediaProbe;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound function reference; kind picks the referenced function. Kind 2 is
 * MediaProbe::hasAudioDecoder on the receiver; kind 9 is EventChannel.EventSink::success (the
 * record plugin, camera2.DispatchingTask kind 21).
 */
public final class MethodRef extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Every kind except 9 takes the hasAudioDecoder branch, with the argument cast to String; the
     * EventSink branch returns Unit.
     */
    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 9:
                ((io.flutter.plugin.common.EventChannel.EventSink) this.receiver).success(argument);
                return kotlin.Unit.INSTANCE;
            default:
                return MediaProbe.hasAudioDecoder((MediaProbe) this.receiver, (String) argument);
        }
    }
}
