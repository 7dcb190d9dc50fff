// Stand-in for CameraX's ImageCapture.OnImageSavedCallback holder under the name the tree calls it.
package app.save;

import app.camera2.ProcessingFailure;


public class SaveCallback {
    public Object file;
    public Object listener;

    public void onFailure(ProcessingFailure failure) {
        ((SaveListener) listener).onError(failure);
    }
}
