// Stand-in for CameraX's CaptureNode (current request and its image or error) under the name the tree calls it.
package app.node;

import app.camera2.Image;
import app.pipeline.RequestError;


public class MediaHolder {
    public Object currentRequest;
    public Image lastImage;
    public RequestError lastError;

    public void onImage(Image image) {
        lastImage = image;
    }

    public void onError(RequestError error) {
        lastError = error;
    }
}
