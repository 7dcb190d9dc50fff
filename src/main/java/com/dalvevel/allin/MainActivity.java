package com.dalvevel.allin;

import android.os.Build;
import android.os.Bundle;

import app.wallet.SplashExitListener;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

/**
 * The start: a Flutter activity whose engine gets the app's channels and plugins.
 */
public class MainActivity extends FlutterActivity {
    /** Read by the activity's listeners, so this class is initialised before they run. */
    public static int C;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 31) {
            getSplashScreen().setOnExitAnimationListener(new SplashExitListener());
        }
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
    }
}
