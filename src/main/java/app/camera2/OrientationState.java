/*
 * Holds the latest screen rotation computed by its own mode 0 OrientationMonitor, along with the
 * listeners to notify, kept in a map guarded by lock.
 */
package app.camera2;

import android.content.Context;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class OrientationState {
    public final Object lock;
    public final LinkedHashMap listeners;
    public volatile int rotation;
    public final OrientationMonitor orientationListener;

    public OrientationState(Context context) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        this.lock = new Object();
        this.listeners = new LinkedHashMap<>();
        // -1 means no reading yet and selects the gapless first classification.
        this.rotation = -1;
        this.orientationListener = new OrientationMonitor(context, this);
    }
}
