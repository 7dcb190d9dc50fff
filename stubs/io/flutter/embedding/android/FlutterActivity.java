// Stand-in for the Flutter engine's io.flutter.embedding.android.FlutterActivity: it creates the
// engine, lets the subclass configure it, tells the lifecycle channel the activity's states, installs
// the platform plugin, and tears it down. No Flutter view is drawn.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.platform.PlatformPlugin;

import lifecycle.AppLifecycleState;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;
    private PlatformPlugin platformPlugin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine(this);
        setContentView(new FrameLayout(this));
        platformPlugin = new PlatformPlugin(this, flutterEngine.getPlatformChannel());
        flutterEngine.attachToActivity(this);
        configureFlutterEngine(flutterEngine);
    }

    /** As the engine's lifecycle observer does: surfaces cleaned up in the background come back. */
    @Override
    protected void onResume() {
        super.onResume();
        appLifecycle(AppLifecycleState.RESUMED);
        flutterEngine.getRenderer().onResume();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        flutterEngine.getRenderer().onTrimMemory(level);
    }

    @Override
    protected void onPause() {
        super.onPause();
        appLifecycle(AppLifecycleState.INACTIVE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        appLifecycle(AppLifecycleState.HIDDEN);
        appLifecycle(AppLifecycleState.PAUSED);
    }

    /** Tells Dart the app's lifecycle state on "flutter/lifecycle"; a repeated state sends nothing. */
    private void appLifecycle(AppLifecycleState state) {
        flutterEngine.getLifecycleChannel().setLifecycleState(state, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        appLifecycle(AppLifecycleState.DETACHED);
        platformPlugin.destroy();
        cleanUpFlutterEngine(flutterEngine);
        flutterEngine.destroy();
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    /**
     * Empty here, whereas Flutter's FlutterActivity registers the generated plugins in this method
     * by default, so a subclass must add its plugins itself.
     */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public void cleanUpFlutterEngine(FlutterEngine flutterEngine) {
    }
}
