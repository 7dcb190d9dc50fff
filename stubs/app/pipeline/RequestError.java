// Stand-in for CameraX's ProcessingNode.InputPacket error (request id and failure) under the name the tree calls it.
package app.pipeline;

import app.camera2.ProcessingFailure;


public class RequestError {
    public final int requestId;
    public final ProcessingFailure failure;

    public RequestError(int requestId, ProcessingFailure failure) {
        this.requestId = requestId;
        this.failure = failure;
    }
}
