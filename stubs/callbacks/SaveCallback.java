// Stand-in for CameraX's ImageCapture.OnImageSavedCallback (the type only).
package callbacks;

public interface SaveCallback {
}
