/*
 * Records the text messages sent on flutter/lifecycle while a MainActivity moves through its
 * lifecycle. The recorder is attached after create, so only later states are seen. One test checks
 * the full ordered sequence of states. The other checks that setting the state it already holds
 * sends nothing.
 */
package com.dalvevel.allin.embedding;

import static org.junit.Assert.assertEquals;

import com.dalvevel.allin.MainActivity;
import com.dalvevel.allin.launcher.Dart;

import io.flutter.plugin.common.StringCodec;

import java.util.List;

import lifecycle.AppLifecycleState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** S2: the lifecycle channel (audio/LifecycleAudioAdapter) as the activity base drives it. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleChannelTest {
    @Test
    public void activityStatesGoOutOnFlutterLifecycle() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        // The recorder is attached after create but before start, and StringCodec decodes each
        // state as its text name.
        List<String> messages = new Dart(controller.get().getFlutterEngine().getDartExecutor()).messages("flutter/lifecycle", StringCodec.INSTANCE);
        // Five lifecycle steps yield five messages in the asserted order; idle(0) only runs what
        // is already due on the main looper.
        controller.start().resume().pause().stop().destroy();
        Dart.idle(0);
        assertEquals(List.of("AppLifecycleState.resumed", "AppLifecycleState.inactive", "AppLifecycleState.hidden",
                "AppLifecycleState.paused", "AppLifecycleState.detached"), messages);
    }

    @Test
    public void aRepeatedStateSendsNothing() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        List<String> messages = new Dart(controller.get().getFlutterEngine().getDartExecutor()).messages("flutter/lifecycle", StringCodec.INSTANCE);
        controller.start().resume();
        // Setting RESUMED again after resume has already reported it must produce no second
        // message.
        controller.get().getFlutterEngine().getLifecycleChannel().setLifecycleState(AppLifecycleState.RESUMED, true);
        Dart.idle(0);
        assertEquals(List.of("AppLifecycleState.resumed"), messages);
    }
}
