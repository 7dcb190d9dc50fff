/*
 * Exercises the mobile_scanner method channel through a fully set-up MainActivity. The activity
 * engine's DartExecutor is wrapped in a Dart helper that plays the Dart side. Each test first sets
 * device behaviour with DeviceStandIns.control, then calls analyzeImage, request or start, and
 * reads the answer or the recorded orientation events.
 */
package com.dalvevel.allin.camera;

import static org.junit.Assert.assertEquals;

import com.dalvevel.allin.MainActivity;
import com.dalvevel.allin.launcher.Dart;
import com.dalvevel.allin.launcher.DeviceStandIns;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P3: mobile_scanner's channels, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MobileScannerTest {
    private static final String METHOD = "dev.steenbakker.mobile_scanner/scanner/method";
    private Dart dart;

    @Before
    public void start() {
        DeviceStandIns.install();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = new Dart(activity.getFlutterEngine().getDartExecutor());
    }

    private Object analyze(String file) {
        // The relative path is made absolute against the working directory, so the examples folder
        // is found from where the tests run; only the reply's value is returned, which is null for
        // an error reply.
        return dart.call(METHOD, "analyzeImage", Collections.singletonMap("filePath", new File(file).getAbsolutePath())).value;
    }

    @Test
    public void analyzeImageAnswersTheQrTextAndNothingForABlankImage() {
        List<?> found = (List<?>) ((Map<?, ?>) analyze("examples/qr.png")).get("data");
        assertEquals("allin:scan-test", ((Map<?, ?>) found.get(0)).get("rawValue"));
        // The data list holds one map per barcode found; the QR image must yield its text as
        // rawValue and format 256, and the blank image an empty list rather than null.
        assertEquals(256, ((Map<?, ?>) found.get(0)).get("format"));
        assertEquals(Collections.emptyList(), ((Map<?, ?>) analyze("examples/blank.png")).get("data"));
    }

    @Test
    public void permissionRequestAnswersTheUsersChoice() {
        DeviceStandIns.control("camera deny");
        assertEquals(false, dart.call(METHOD, "request", null).value);
        DeviceStandIns.control("camera grant");
        assertEquals(true, dart.call(METHOD, "request", null).value);
    }

    @Test
    public void orientationStreamFollowsTheDisplay() {
        // The event handler is set before start so every orientation event sent from then on is
        // recorded.
        dart.listen("dev.steenbakker.mobile_scanner/scanner/deviceOrientation", null);
        dart.call(METHOD, "start", null);
        DeviceStandIns.control("rotate 90");
        // idle(600) drains the main looper, sleeps and then moves its clock 600 ms, giving delayed
        // work time to run; only the last event is checked, so events sent before the rotation do
        // not matter.
        Dart.idle(600);
        List<Object> events = dart.events.get("dev.steenbakker.mobile_scanner/scanner/deviceOrientation");
        assertEquals("LANDSCAPE_LEFT", events.get(events.size() - 1));
    }
}
