// Stand-in for CameraX's Logger (androidx.camera.core.Logger) under its obfuscated name; logs to
// android.util.Log.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.util.Log;

public final class A4_2 {
    private A4_2() {
    }

    /** Logger.d with the tag truncated (the tree calls both a and d). */
    public static void d(String tag, String message) {
        Log.d(j(tag), message);
    }

    /** Logger.e: an error message. */
    public static void b(String tag, String message) {
        Log.e(j(tag), message);
    }

    /** Logger.e with a throwable. */
    public static void l(String tag, String message, Throwable throwable) {
        Log.e(j(tag), message, throwable);
    }

    /** Logger.d: a debug message. */
    public static void a(String tag, String message) {
        Log.d(j(tag), message);
    }

    /** Whether debug logging is on for the tag (camera-pipe's Log.isDebugEnabled). */
    public static boolean e(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    /** Whether error logging is on for camera-pipe's tag (its Log.isErrorEnabled). */
    public static boolean f() {
        return Log.isLoggable("CXCP", Log.ERROR);
    }

    /** Whether warning logging is on for camera-pipe's tag (its Log.isWarnEnabled). */
    public static boolean i() {
        return Log.isLoggable("CXCP", Log.WARN);
    }

    /** Logger.isLogLevelEnabled. */
    public static boolean h(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    /** Logger.w: a warning. */
    public static void k(String tag, String message) {
        Log.w(j(tag), message);
    }

    /** Logger.truncateTag: tags are limited to 23 characters. */
    public static String j(String tag) {
        // This truncates on every API level, where CameraX's Logger truncates tags longer than 23
        // only on API 25 and below.
        return tag.length() <= 23 ? tag : tag.substring(0, 23);
    }
}
