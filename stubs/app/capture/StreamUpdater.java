// Stand-in for CameraX video's session config holder (VideoCapture) under the name the tree calls it.
package app.capture;

import java.util.ArrayList;
import java.util.List;


public class StreamUpdater {
    public static class Builder {
        public Object options = new MutableTags();
        public final List<Object> cameraCallbacks = new ArrayList<>();

        public void addCameraCallback(Object callback) {
            cameraCallbacks.add(callback);
        }
    }

    public final Builder builder = new Builder();
}
