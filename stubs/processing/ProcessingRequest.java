// Stand-in for CameraX's ImageCapture ProcessingRequest (its progress callback).
package processing;

public interface ProcessingRequest {
    void onProgress(int progress);
}
