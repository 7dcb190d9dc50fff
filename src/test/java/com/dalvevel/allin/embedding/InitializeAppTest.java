/*
 * Sends firebase_core's initializeApp over its Pigeon channel from a set-up MainActivity, and
 * checks that the answer echoes the app name and the given options.
 */
package com.dalvevel.allin.embedding;

import static org.junit.Assert.assertEquals;

import com.dalvevel.allin.MainActivity;
import com.dalvevel.allin.launcher.Dart;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P7: firebase_core's initializeApp (app/wallet/BackgroundTask kind 2) on its Pigeon channel. */
@RunWith(RobolectricTestRunner.class)
public class InitializeAppTest {
    @Test
    public void initializeAppAnswersTheAppsOptions() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Object reply = new Dart(activity.getFlutterEngine().getDartExecutor()).send(
                "dev.flutter.pigeon.firebase_core_platform_interface.FirebaseCoreHostApi.initializeApp",
                List.of("wallet", List.of("AIzaSyDemoKey", "1:1234:android:abcd", "1234", "allin-demo")));
        // The reply is a Pigeon result list whose element 0 holds the app; the options map must
        // echo the values that were sent.
        Map<?, ?> app = (Map<?, ?>) ((List<?>) reply).get(0);
        assertEquals("wallet", app.get("name"));
        Map<?, ?> options = (Map<?, ?>) app.get("options");
        assertEquals("AIzaSyDemoKey", options.get("apiKey"));
        assertEquals("1:1234:android:abcd", options.get("appId"));
        assertEquals("allin-demo", options.get("projectId"));
    }
}
