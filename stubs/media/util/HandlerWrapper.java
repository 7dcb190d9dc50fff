// Stand-in for Media3's HandlerWrapper (androidx.media3.common.util) over an android.os.Handler.
package media.util;

import android.os.Handler;
import android.os.Message;

public class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    /**
     * The object comes first here; Media3 takes it last.
     */
    public Message obtainMessage(Object obj, int what, int arg1, int arg2) {
        return handler.obtainMessage(what, arg1, arg2, obj);
    }
}
