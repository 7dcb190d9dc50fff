/*
 * Checks that the connectivity plugin answers the current transport from a check call and then
 * streams a list of transport names on each network change. The network is set to wifi before the
 * activity is built, so the first check already sees it, and listening starts only after that
 * check.
 */
package com.dalvevel.allin.plugins;

import static org.junit.Assert.assertEquals;

import com.dalvevel.allin.MainActivity;
import com.dalvevel.allin.launcher.Dart;
import com.dalvevel.allin.launcher.DeviceStandIns;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P6: connectivity transport names (app/tagged/TaggedHolder.getTransportNames via app/wallet/DispatchRunnable kind 6). */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {
    private static final String STATUS = "dev.fluttercommunity.plus/connectivity_status";

    @Test
    public void switchingNetworksSendsTheTransportNames() {
        DeviceStandIns.install();
        DeviceStandIns.control("network wifi");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dart dart = new Dart(activity.getFlutterEngine().getDartExecutor());
        assertEquals(List.of("wifi"), dart.call("dev.fluttercommunity.plus/connectivity", "check", null).value);
        dart.listen(STATUS, null);
        Dart.idle(0);
        // Traced through the assertion: listening yields ["wifi"], cellular arrives under the name
        // "mobile" twice, and "none" yields ["none"].
        DeviceStandIns.control("network cellular");
        Dart.idle(0);
        DeviceStandIns.control("network none");
        Dart.idle(0);
        // A new default network is reported twice (available, then its capabilities), as on a phone.
        assertEquals(Arrays.asList(List.of("wifi"), List.of("mobile"), List.of("mobile"), List.of("none")), dart.events.get(STATUS));
    }
}
