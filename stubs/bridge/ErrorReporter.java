// Stand-in for the camera_android_camerax plugin's failure logging of ProxyApi callbacks.
package bridge;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String name, Throwable error) {
        Log.e("ProxyApiRegistrar", name + " failed", error);
    }
}
