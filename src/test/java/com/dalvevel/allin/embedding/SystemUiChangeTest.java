/*
 * Sends system-UI visibility changes through the activity's decor view and checks that the
 * platform plugin reports each one on flutter/platform as a SystemChrome.systemUIChange call.
 */
package com.dalvevel.allin.embedding;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.dalvevel.allin.MainActivity;
import com.dalvevel.allin.launcher.Dart;

import io.flutter.plugin.common.MethodCall;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** S2: the platform plugin reports system-UI visibility (app/camera/DispatchRunnable kind 6). */
@RunWith(RobolectricTestRunner.class)
public class SystemUiChangeTest {
    @Test
    public void hiddenAndShownSystemBarsGoOutOnThePlatformChannel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<MethodCall> calls = new Dart(activity.getFlutterEngine().getDartExecutor()).methodCalls("flutter/platform");
        View decor = activity.getWindow().getDecorView();
        // The fullscreen flag must be reported as [false] and a cleared flag as [true]; idling
        // after each change delivers it before the next is sent.
        decor.dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_FULLSCREEN);
        Dart.idle(0);
        decor.dispatchSystemUiVisibilityChanged(0);
        Dart.idle(0);
        assertEquals(2, calls.size());
        assertEquals("SystemChrome.systemUIChange", calls.get(0).method);
        assertEquals(List.of(false), calls.get(0).arguments);
        assertEquals(List.of(true), calls.get(1).arguments);
    }
}
