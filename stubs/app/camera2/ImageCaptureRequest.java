// Stand-in for CameraX's ImageCapture.OutputFileOptions (the type only).
package app.camera2;

public class ImageCaptureRequest {
}
