// Stand-in for Media3's AudioCapabilities.getCapabilitiesInternal: the encodings of the routed
// device, or of the default output when none is routed.
package audio2;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;

import media.common.PlaybackAttributes;

public final class RouteResolver {
    private RouteResolver() {
    }

    public static Capabilities resolve(Context context, PlaybackAttributes attributes, AudioDeviceInfo routedDevice) {
        int[] encodings = routedDevice != null ? routedDevice.getEncodings() : new int[0];
        return new Capabilities(encodings.length > 0 ? encodings : new int[]{AudioFormat.ENCODING_PCM_16BIT});
    }

    /** Media3's AudioCapabilities: the supported encodings. */
    public static final class Capabilities {
        public final int[] encodings;

        public Capabilities(int[] encodings) {
            this.encodings = encodings;
        }
    }
}
