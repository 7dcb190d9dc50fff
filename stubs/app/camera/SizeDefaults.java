// Stand-in for camera-pipe-integration's MeteringRepeating default size.
package app.camera;

import android.util.Size;

public final class SizeDefaults {
    public static final Size DEFAULT = new Size(640, 480);

    private SizeDefaults() {
    }
}
