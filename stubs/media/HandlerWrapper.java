// Stand-in for Media3's SystemHandlerWrapper as the listener set's handler (its Handler).
package media;

import android.os.Handler;

public class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
