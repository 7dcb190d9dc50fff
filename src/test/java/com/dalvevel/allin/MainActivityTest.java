/*
 * Robolectric checks of MainActivity. The channel test builds a full activity and asks its Dart
 * executor for a handler under each channel name. The snapshot test drives pause and resume
 * through the controller and inspects the overlay's drawable.
 */
package com.dalvevel.allin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.camera.DispatchRunnable;

import io.flutter.embedding.engine.dart.DartExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** S1: the start registers the channels and joins the snapshot overlay. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startRegistersTheAppsChannels() {
        DartExecutor messenger = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine().getDartExecutor();
        for (String channel : new String[]{"wallet", "applock", "gms", "devicekey", "video_transcode", "video_transcode/progress"}) {
            assertTrue(channel, messenger.hasPlatformHandler("com.dalvevel.allin/" + channel));
        }
    }

    /** Pausing covers the window with its snapshot; resuming clears it, but only for the current id. */
    @Test
    public void theSnapshotIsShownThenClearedForTheCurrentRequest() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        controller.pause();
        assertNotNull(activity.imageView.getDrawable());
        // A runnable built with an id one below the current one acts as a stale clear and must
        // leave the snapshot in place.
        new DispatchRunnable(activity, activity.imageRequestId - 1, 4).run();
        assertNotNull(activity.imageView.getDrawable());
        controller.resume();
        // The resume clear is posted, so the main looper is idled before the overlay is checked
        // for emptiness.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.imageView.getDrawable());
    }
}
