/*
 * Turns each frame's metadata into an already completed future holding a FrameTask for the
 * processor's frame queue. No work is scheduled: the request and task are built on the calling
 * thread. When enabled is false, the future is wrapped so that cancelling the returned future does
 * not cancel the inner one.
 */
package app.camera;

import frames.FrameTask;
import camera2.ErrorPayload;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class FrameMetadataMapper implements Function1 {

    public final FrameProcessor frameSource;

    public final boolean enabled;

    public FrameMetadataMapper(FrameProcessor frameSource, boolean enabled) {
        this.frameSource = frameSource;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorPayload frameMetadata = (ErrorPayload) obj;
        Intrinsics.checkNotNullParameter(frameMetadata, "frameMetadata");
        FrameProcessor frameSource = this.frameSource;
        FrameRequest request = new FrameRequest(frameMetadata, frameSource);
        FrameQueue frameQueue = frameSource.frameQueue;
        frameMetadata.result.getFrameNumber();
        // immediateFuture returns a future that is already done, so listeners added later run
        // straight away.
        ListenableFuture future = Futures.immediateFuture(new FrameTask(frameQueue, request));
        return this.enabled ? future : Futures.nonCancellationPropagating(future);
    }
}
