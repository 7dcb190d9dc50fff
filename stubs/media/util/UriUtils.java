// Stand-in for Media3's Util/Log helpers (androidx.media3.common.util) under the name the tree calls them.
package media.util;

import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.util.Log;

public final class UriUtils {
    private UriUtils() {
    }

    /** GlUtil.getDefaultEglDisplay. */
    public static EGLDisplay defaultDisplay() {
        // Unlike GlUtil, this skips eglInitialize and the EGL_NO_DISPLAY check.
        return EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
    }

    public static void logWarning(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
