/*
 * Handles audio route changes by passing the new routing to its owner on a background executor,
 * but only while the owner has a routing listener; otherwise the change is ignored.
 */
package audio2;

import android.media.AudioRouting;

import app.camera.EventRunnable;

import app.routing.AudioOwner;

import app.util.UriUtils;

public final class RoutingChangeListener implements AudioRouting.OnRoutingChangedListener {

    public final AudioOwner owner;

    public RoutingChangeListener(AudioOwner audioOwner) {
        this.owner = audioOwner;
    }

    @Override
    public final void onRoutingChanged(AudioRouting audioRouting) {
        AudioOwner audioOwner = this.owner;
        if (audioOwner.routingListener == null) {
            return;
        }
        UriUtils.executor().execute(new EventRunnable(21, audioOwner, audioRouting));
    }
}
