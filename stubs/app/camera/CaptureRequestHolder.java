// Stand-in for camera-pipe-integration's UseCaseCameraRequestControl (the type only).
package app.camera;

public interface CaptureRequestHolder {
}
