// Stand-in for camera-pipe-integration's CameraCapturePipeline (the type only).
package app.camera;

public interface CameraSession {
}
