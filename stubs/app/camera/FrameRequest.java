// Stand-in for a camera-pipe frame request: a frame's metadata and the processor it is for.
package app.camera;

import camera2.ErrorPayload;

public final class FrameRequest {
    public final ErrorPayload frameMetadata;
    public final FrameProcessor processor;

    public FrameRequest(ErrorPayload frameMetadata, FrameProcessor processor) {
        this.frameMetadata = frameMetadata;
        this.processor = processor;
    }
}
