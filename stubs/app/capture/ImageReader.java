// Stand-in for CameraX's ImageReaderProxy (androidx.camera.core.impl.ImageReaderProxy) under the
// name the tree calls it.
package app.capture;

import android.view.Surface;

import app.camera2.Image;

import java.util.concurrent.Executor;

public interface ImageReader {
    Image acquireLatestImage();

    Image acquireNextImage();

    void close();

    int getHeight();

    int getWidth();

    int getImageFormat();

    int getMaxImages();

    Surface getSurface();

    void setOnImageAvailableListener(ImageListener listener, Executor executor);

    void discardBuffers();
}
