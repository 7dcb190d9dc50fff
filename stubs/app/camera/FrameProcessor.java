// Stand-in for a camera-pipe frame processor: its queue and its suspend process, release and closeResource, which here finish at once.
package app.camera;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class FrameProcessor {
    public final FrameQueue frameQueue = new FrameQueue();

    public Object process(CaptureContext context, int first, int second, List frames, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public Object release(long timestamp, SessionConfig config, Continuation continuation) {
        frameQueue.tasks.clear();
        return Unit.INSTANCE;
    }

    public static Object closeResource(FrameProcessor processor, long timestamp, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
