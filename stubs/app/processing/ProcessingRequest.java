// Stand-in for CameraX's ProcessingRequest: its id and state.
package app.processing;

public class ProcessingRequest {
    public int id;
    public int requestId;
    public RequestState state = new RequestState();
}
