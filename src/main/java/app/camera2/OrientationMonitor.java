/*
 * Turns orientation sensor readings into rotation changes for one of three owners chosen by mode.
 * Mode 0 sorts the angle into rotation 0 to 3 for an OrientationState, with hysteresis after the
 * first reading, and notifies its listeners on change; mode 1 rounds the angle to a quarter turn
 * for a DisplayRotationTracker and schedules its runnable; any other mode asks an OrientationTask
 * for its value and posts a notification when that value changes.
 */
package app.camera2;

import android.content.Context;
import android.os.Handler;
import android.view.OrientationEventListener;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import app.orientation.DisplayRotationTracker;

import app.wallet.DispatchRunnable;

import app.display.OrientationTask;

import app.display.Dispatcher;

import app.display.NotifyRunnable;

import io.flutter.embedding.engine.systemchannels.PlatformChannel.DeviceOrientation;

public final class OrientationMonitor extends OrientationEventListener {
    /**
     * Selects the branch of onOrientationChanged and the type that owner is cast to.
     */
    public final int mode;
    public final Object owner;

    public OrientationMonitor(Context context, int type, Object owner) {
        super(context);
        this.mode = type;
        this.owner = owner;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        switch (mode) {
            case 0:
                // -1 means the angle is unknown, and the stored rotation is left as it is.
                if (orientation == -1) {
                    break;
                }
                OrientationState state = (OrientationState) owner;
                int rotation = state.rotation;
                int newRotation;
                // The first reading uses gapless 90-degree bands; later readings use narrower
                // bands with 10-degree gaps, so an angle near a boundary must cross the gap before
                // the rotation changes. Example: with rotation 0, 45 falls in the 40 to 50 gap and
                // keeps 0, while 50 gives 3.
                if (rotation == -1) {
                    if (orientation >= 0 && orientation < 45) {
                        newRotation = 0;
                    } else if (45 <= orientation && orientation < 135) {
                        newRotation = 3;
                    } else if (135 <= orientation && orientation < 225) {
                        newRotation = 2;
                    } else if (225 <= orientation && orientation < 315) {
                        newRotation = 1;
                    } else {
                        newRotation = 0;
                    }
                } else if ((orientation >= 0 && orientation < 40) || (320 <= orientation && orientation < 360)) {
                    newRotation = 0;
                } else if (50 <= orientation && orientation < 130) {
                    newRotation = 3;
                } else if (140 <= orientation && orientation < 220) {
                    newRotation = 2;
                } else if (230 <= orientation && orientation < 310) {
                    newRotation = 1;
                } else {
                    // Between the bands the previous rotation is kept.
                    newRotation = state.rotation;
                }
                OrientationState state2 = (OrientationState) owner;
                if (state2.rotation != newRotation) {
                    state2.rotation = newRotation;
                    List<OrientationCallback> list;
                    // Listeners are copied under the lock and called outside it, after the new
                    // rotation is stored.
                    synchronized (state2.lock) {
                        list = CollectionsKt.toList(state2.listeners.values());
                        Unit unit = Unit.INSTANCE;
                    }
                    for (OrientationCallback orientationCallback : list) {
                        orientationCallback.onRotationChanged(newRotation);
                    }
                    return;
                }
                return;
            case 1:
                DisplayRotationTracker displayRotationTracker = (DisplayRotationTracker) owner;
                if (orientation == -1) {
                    return;
                }
                // Rounds to the nearest quarter turn: 44 gives 0, 46 gives 1, and 316 gives 4,
                // which wraps to 0. Unlike mode 0, 90 gives 1 here.
                int rotation2 = ((orientation + 45) / 90) % 4;
                if (rotation2 != displayRotationTracker.lastRotation) {
                    displayRotationTracker.lastRotation = rotation2;
                    displayRotationTracker.updateOrientation();
                    Handler handler = displayRotationTracker.handler;
                    DispatchRunnable dispatchRunnable = displayRotationTracker.orientationRunnable;
                    // The same runnable is posted at 150 and 500 ms, so it runs twice after each
                    // change.
                    handler.postDelayed(dispatchRunnable, 150L);
                    handler.postDelayed(dispatchRunnable, 500L);
                    return;
                }
                return;
            default:
                OrientationTask orientationTask = (OrientationTask) owner;
                DeviceOrientation orientationValue = orientationTask.currentValue();
                DeviceOrientation orientationValue2 = orientationTask.lastValue;
                Dispatcher dispatcher = orientationTask.dispatcher;
                // A notification is posted only when the value differs, but the last value is
                // stored every time.
                if (!orientationValue.equals(orientationValue2)) {
                    dispatcher.worker.post(new NotifyRunnable(dispatcher, orientationTask, orientationValue));
                }
                orientationTask.lastValue = orientationValue;
        }
    }

    /**
     * Mode 0 form, used by OrientationState.
     */
    public OrientationMonitor(Context context, OrientationState state) {
        super(context);
        this.mode = 0;
        this.owner = state;
    }
}
