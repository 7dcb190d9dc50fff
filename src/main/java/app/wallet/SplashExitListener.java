/*
 * Handles the splash screen's exit by removing the splash view at once, so no custom exit
 * animation runs; it reads MainActivity.C before doing so.
 */
package app.wallet;

import android.window.SplashScreen;
import android.window.SplashScreenView;

import com.dalvevel.allin.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {
    @Override
    public final void onSplashScreenExit(SplashScreenView splashScreenView) {
        int i = MainActivity.C;
        Intrinsics.checkNotNullParameter(splashScreenView, "splashScreenView");
        splashScreenView.remove();
    }
}
