// Stand-in for Media3's AudioCapabilitiesReceiver: the context, audio attributes and routed device
// it resolves capabilities from, and the capabilities last resolved.
package media.tasks;

import android.content.Context;
import android.media.AudioDeviceInfo;

import audio2.RouteResolver;

import media.common.PlaybackAttributes;

public class AudioRouteTracker {
    public final Context context;
    public PlaybackAttributes attributes;
    public AudioDeviceInfo routedDevice;
    public RouteResolver.Capabilities capabilities;

    public AudioRouteTracker(Context context, PlaybackAttributes attributes) {
        this.context = context;
        this.attributes = attributes;
    }

    /** onNewAudioCapabilities. */
    public void update(RouteResolver.Capabilities capabilities) {
        this.capabilities = capabilities;
    }
}
