// Stand-in for CameraX's OpenGLRenderer snapshot request: its callback.
package app.snapshot;

public class SnapshotRequest {
    public Object callback;
}
