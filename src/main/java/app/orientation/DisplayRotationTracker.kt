/*
 * Tracks the activity's display rotation and maps it to a Flutter device orientation value. On
 * each updateOrientation call, it hands the raw rotation to rotationCallback. A notification is
 * posted on the main-thread handler only when the mapped orientation differs from the last one. As
 * an event-channel stream handler, it keeps the sink given by onListen until onCancel clears it.
 * stopTracking tears down the orientation listener, the display listener, pending runnables and
 * rotationCallback.
 */
package app.orientation

import android.app.Activity
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Display
import android.view.Surface
import android.view.WindowManager
import app.camera.ListenerAdapter
import app.wallet.DispatchRunnable as OrientationNotifier
import io.flutter.embedding.engine.systemchannels.PlatformChannel.DeviceOrientation as OrientationValue
import io.flutter.plugin.common.EventChannel.EventSink as ProgressChannel
import io.flutter.plugin.common.EventChannel.StreamHandler as ProgressSource
import app.camera2.OrientationMonitor as OrientationListener

internal class DisplayRotationTracker(val activity: Activity) : ProgressSource {
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val orientationRunnable = OrientationNotifier(12, this)
    val displayListener = ListenerAdapter(1, this)
    /**
     * Starts at -1, which matches none of the Surface rotation constants (0 to 3).
     */
    @JvmField var lastRotation = -1
    /**
     * Null until the first updateOrientation call, so that first call always posts a notification.
     */
    var currentOrientation: OrientationValue? = null
    var callback: ProgressChannel? = null

    override fun onCancel(arguments: Any?) {
        callback = null
    }

    override fun onListen(arguments: Any?, callback: ProgressChannel?) {
        this.callback = callback
    }

    fun stopTracking() {
        orientationListener?.disable()
        val displayManager = activity.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        displayManager.unregisterDisplayListener(displayListener)
        handler.removeCallbacks(orientationRunnable)
        rotationCallback = null
    }

    fun updateOrientation() {
        // The raw Surface rotation goes out on every call, even when the mapped orientation is
        // unchanged.
        rotationCallback?.invoke(getDisplay().rotation)
        val newOrientation = computeOrientation()
        // Repeated calls with the same rotation post nothing. For example, two updates both at
        // ROTATION_90 post LANDSCAPE_LEFT once.
        if (newOrientation != currentOrientation) {
            currentOrientation = newOrientation
            handler.post(NotificationWorker(this, newOrientation, 0))
        }
    }

    /**
     * ROTATION_0, and any value not listed, falls through to PORTRAIT_UP.
     */
    fun computeOrientation() = when (getDisplay().rotation) {
        Surface.ROTATION_90 -> OrientationValue.LANDSCAPE_LEFT
        Surface.ROTATION_180 -> OrientationValue.PORTRAIT_DOWN
        Surface.ROTATION_270 -> OrientationValue.LANDSCAPE_RIGHT
        else -> OrientationValue.PORTRAIT_UP
    }

    /**
     * On API 30 and above, Activity.display can be null when no display is associated, so this
     * falls back to the WindowManager default display.
     */
    fun getDisplay(): Display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        activity.display ?: (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    } else {
        @Suppress("DEPRECATION") (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    }

    var orientationListener: OrientationListener? = null
    var rotationCallback: ((Int) -> Unit)? = null
}
