// Stand-in for CameraX's SessionConfig.CloseableErrorListener: passes errors on until released.
package cameracore;

public final class ReleasableHandle implements SessionCallback {
    public final SessionCallback listener;
    public volatile boolean released;

    public ReleasableHandle(SessionCallback listener) {
        this.listener = listener;
    }

    @Override
    public void configure(CameraMetadata sessionConfig, ConfigState error) {
        if (!released) {
            listener.configure(sessionConfig, error);
        }
    }

    public void release() {
        released = true;
    }
}
