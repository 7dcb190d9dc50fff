// Stand-in for CameraX video's Recorder set-up state that a video set-up retry reads.
package app.recorder;

import app.camera2.Event;
import app.video.VideoSource;

public class RecorderState {
    public boolean closed;
    public int retryCount;
    public Event event;
    public VideoSource source;
    public VideoRecorder recorder;
}
