// Stand-in for camera-pipe's Request.Listener: the callbacks its listener lambdas forward.
package channel;

import camera2.ErrorPayload;

public interface ChannelHandler {
    default void accept(ChannelMessage requestMetadata) {
    }

    default void reject(ChannelMessage requestMetadata) {
    }

    default void dispatch(ChannelMessage requestMetadata) {
    }

    /** onTotalCaptureResult. */
    default void deliver(ChannelMessage requestMetadata, long frameNumber, ReplyCallback totalCaptureResult) {
    }

    /** onPartialCaptureResult. */
    default void fail(ChannelMessage requestMetadata, long frameNumber, ErrorPayload captureResult) {
    }

    /** onRequestSequenceCompleted. */
    default void handleMessage(ChannelMessage requestMetadata, long frameNumber) {
    }
}
