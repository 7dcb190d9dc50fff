/*
 * Queues a callback on the main looper through one shared Handler; post returns at once, and the
 * callback runs later on the main thread.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public abstract class MainThreadPoster {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void post(Function0 callback) {
        MainThreadRunnable runnable = new MainThreadRunnable(callback, 0);
        mainHandler.post(runnable);
    }
}
