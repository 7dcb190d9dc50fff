// Stand-in for CameraX's ImageReaderProxy as the value an image listener is handed, under the name the tree calls it.
package app.camera2;

public class DeferredCallback {
}
