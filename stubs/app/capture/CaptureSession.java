// Stand-in for CameraX video's Recorder: the pending recording and audio source it releases under its lock.
package app.capture;

import app.camera2.AudioSourceHandle;

public abstract class CaptureSession {
    public final Object lock = new Object();
    public Object pendingRequest;
    public AudioSourceHandle pendingSource;

    public abstract void releaseSource(AudioSourceHandle source);
}
