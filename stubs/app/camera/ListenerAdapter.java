// Stand-in for mobile_scanner's display listener (DeviceOrientationListener's DisplayManager.DisplayListener
// object), a merged lambda class as the tree calls it; kind 1 is that listener.
package app.camera;

import android.hardware.display.DisplayManager;

import app.orientation.DisplayRotationTracker;

public final class ListenerAdapter implements DisplayManager.DisplayListener {
    private final int kind;
    private final Object owner;

    public ListenerAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }

    @Override
    public void onDisplayChanged(int displayId) {
        if (kind == 1) {
            // The display may report the new rotation late: check now and again after 150 and 500 ms.
            DisplayRotationTracker tracker = (DisplayRotationTracker) owner;
            tracker.updateOrientation();
            tracker.handler.postDelayed(tracker.orientationRunnable, 150L);
            tracker.handler.postDelayed(tracker.orientationRunnable, 500L);
        }
    }
}
