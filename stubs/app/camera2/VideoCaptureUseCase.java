// Stand-in for CameraX's Preview (androidx.camera.core.Preview), under the name the tree calls it
// (app/camera3/UseCaseTypeKt maps it to PREVIEW).
package app.camera2;

public abstract class VideoCaptureUseCase extends UseCase {
    /** Rebuilds the use case's session from its current settings. */
    public void update() {
    }
}
