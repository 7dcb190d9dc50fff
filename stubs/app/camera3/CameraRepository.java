// Stand-in for CameraX camera2's camera devices component (the type only).
package app.camera3;

public class CameraRepository {
}
