// Stand-in for CameraX video's Recorder setupVideo retry runnable.
package app.camera;

import app.camera2.Event;
import app.recorder.RecorderState;
import app.video.VideoSource;

public final class RetryTask implements Runnable {
    public final RecorderState state;
    public final Event event;
    public final VideoSource source;
    public final int kind;

    public RetryTask(RecorderState state, Event event, VideoSource source, int kind) {
        this.state = state;
        this.event = event;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only counts the retry here; Recorder's runnable runs setupVideo again.
        state.retryCount++;
    }
}
