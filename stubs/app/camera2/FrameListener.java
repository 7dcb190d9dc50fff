// Stand-in for CameraX SafeCloseImageReaderProxy's image-close listener (a merged lambda, kind 1)
// under the name the tree calls it: one image fewer out; a closing reader closes at the last one.
package app.camera2;

public final class FrameListener {
    public final int kind;
    public final ClosableImageReader reader;

    public FrameListener(int kind, ClosableImageReader reader) {
        this.kind = kind;
        this.reader = reader;
    }

    public void onImageClose(Image image) {
        synchronized (reader.lock) {
            reader.acquiredCount--;
            if (reader.closing && reader.acquiredCount == 0) {
                reader.close();
            }
        }
    }
}
