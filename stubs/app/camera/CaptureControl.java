// Stand-in for camera-pipe-integration's UseCaseCameraControl part: attached to a request control, or reset.
package app.camera;

public interface CaptureControl {
    void attach(CaptureRequestHolder holder);

    void reset();
}
