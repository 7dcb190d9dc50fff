// Stand-in for CameraX camera2's CamcorderProfileResolutionQuirk: the stream configuration map it reads
// (obfuscated field a, whose b(format) gives the output sizes).
package androidx.camera.camera2.compat.quirk;

import android.util.Size;

public final class CamcorderProfileResolutionQuirk {
    public final Sizes a;

    public CamcorderProfileResolutionQuirk(Sizes profiles) {
        this.a = profiles;
    }

    /** CameraX's StreamConfigurationMapCompat (getOutputSizes under its obfuscated name). */
    public interface Sizes {
        Size[] b(int format);
    }
}
