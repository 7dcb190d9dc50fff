// Stand-in for Media3 RTSP's RtspClient.KeepAliveMonitor under the name the tree calls it.
package app.rtsp;

import android.os.Handler;
import android.os.Looper;


public class KeepAliveTask implements Runnable {
    public final RtspSession session;
    public final long intervalMs;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean started;

    public KeepAliveTask(RtspSession session, long intervalMs) {
        this.session = session;
        this.intervalMs = intervalMs;
    }

    /**
     * Empty; Media3's monitor sends OPTIONS and reschedules itself.
     */
    @Override
    public void run() {
    }
}
