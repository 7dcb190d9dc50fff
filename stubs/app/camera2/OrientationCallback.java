// Stand-in for CameraX's RotationProvider.Listener (androidx.camera.view.RotationProvider.Listener) under the name the tree calls it.
package app.camera2;

public interface OrientationCallback {
    void onRotationChanged(int rotation);
}
