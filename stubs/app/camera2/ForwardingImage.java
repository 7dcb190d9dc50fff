// Stand-in for CameraX's ForwardingImageProxy (androidx.camera.core) under the name the tree calls
// it: forwards to an image and tells its close listeners when it is closed.
package app.camera2;

import java.util.ArrayList;
import java.util.List;

public abstract class ForwardingImage implements Image {
    protected final Image image;
    private final List<FrameListener> closeListeners = new ArrayList<>();

    protected ForwardingImage(Image image) {
        this.image = image;
    }

    public synchronized void addCloseListener(FrameListener listener) {
        closeListeners.add(listener);
    }

    @Override
    public void close() {
        image.close();
        List<FrameListener> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(closeListeners);
        }
        for (FrameListener listener : listeners) {
            listener.onImageClose(this);
        }
    }
}
