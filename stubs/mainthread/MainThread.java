// Stand-in for a library's main-thread holder: the main looper's Handler.
package mainthread;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
