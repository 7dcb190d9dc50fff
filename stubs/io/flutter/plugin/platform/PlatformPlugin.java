// Stand-in for the Flutter engine's io.flutter.plugin.platform.PlatformPlugin: it listens to the
// activity's decor view for system-UI visibility changes and reports them on the platform channel
// through the tree's own app.camera.DispatchRunnable kind 6.
package io.flutter.plugin.platform;

import android.app.Activity;
import android.view.View;

import app.camera.DispatchRunnable;

import io.flutter.embedding.engine.systemchannels.PlatformChannel;

public class PlatformPlugin {
    public final Activity activity;
    public final PlatformChannel platformChannel;

    /**
     * Unlike the engine's PlatformPlugin, this constructor registers no handler for the channel's
     * platform messages; it only keeps the channel for visibility reports.
     */
    public PlatformPlugin(Activity activity, PlatformChannel platformChannel) {
        this.activity = activity;
        this.platformChannel = platformChannel;
        View decorView = activity.getWindow().getDecorView();
        // The change is posted, so the channel call comes on the next frame, as the engine does it.
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> decorView.post(new DispatchRunnable(this, visibility, 6)));
    }

    public void destroy() {
        activity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(null);
    }
}
