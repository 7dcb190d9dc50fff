/*
 * Checks the com.dalvevel.allin/gms channel's officialGms probe against Robolectric's package
 * manager. The probe must answer false both with no com.google.android.gms package and with one
 * that also registers an activity under org.microg.gms.ui. Any other method must come back not
 * implemented.
 */
package com.dalvevel.allin.gms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.dalvevel.allin.MainActivity;
import com.dalvevel.allin.launcher.Dart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GmsProbeTest {
    private static final String CHANNEL = "com.dalvevel.allin/gms";

    /**
     * Each test builds its own activity, so package changes are made before start is called.
     */
    private Dart start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return new Dart(activity.getFlutterEngine().getDartExecutor());
    }

    @Test
    public void officialGmsIsFalseWithoutPlayServices() {
        assertEquals(Boolean.FALSE, start().call(CHANNEL, "officialGms", null).value);
    }

    @Test
    public void officialGmsIsFalseForMicroG() {
        // The package exists under the gms name, yet the extra settings activity must still make
        // officialGms false.
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.applicationInfo = new ApplicationInfo();
        gms.applicationInfo.packageName = gms.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(activity("org.microg.gms.ui.SettingsActivity"));
        assertEquals(Boolean.FALSE, start().call(CHANNEL, "officialGms", null).value);
    }

    @Test
    public void otherMethodsAreNotImplemented() {
        // implemented is false when the reply buffer was null, the channel's not-implemented
        // answer.
        assertFalse(start().call(CHANNEL, "isMicroG", null).implemented);
    }

    /**
     * Builds an ActivityInfo whose package and class come from a ComponentName in the gms package,
     * so it belongs to the package installed above.
     */
    private static android.content.pm.ActivityInfo activity(String name) {
        android.content.pm.ActivityInfo info = new android.content.pm.ActivityInfo();
        ComponentName component = new ComponentName("com.google.android.gms", name);
        info.packageName = component.getPackageName();
        info.name = component.getClassName();
        return info;
    }
}
