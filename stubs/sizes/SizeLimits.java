// Stand-in for camera-pipe-integration's MeteringRepeating size limits.
package sizes;

import android.util.Size;

import java.util.Comparator;

import app.camera.SizeAreaComparator;

public final class SizeLimits {
    public static final Size MIN_SIZE = new Size(320, 240);
    public static final Comparator SIZE_COMPARATOR = new SizeAreaComparator();

    private SizeLimits() {
    }
}
