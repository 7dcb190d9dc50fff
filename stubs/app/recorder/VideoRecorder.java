// Stand-in for CameraX video's Recorder: its sequential executor handler.
package app.recorder;

import android.os.Handler;
import android.os.Looper;

public class VideoRecorder {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public VideoRecorder getHandler() {
        return this;
    }

    /** Posts the task with the token, as Handler.postAtTime does. */
    public void post(Runnable task, Object token) {
        handler.postAtTime(task, token, android.os.SystemClock.uptimeMillis());
    }
}
