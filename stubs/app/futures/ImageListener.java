// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener (the second name the tree calls it).
package app.futures;

public interface ImageListener {
    void handle(Object imageReader);
}
