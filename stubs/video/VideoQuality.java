// Stand-in for CameraX video's Quality: its typical sizes, and the qualities in order.
package video;

import android.util.Size;

import java.util.Arrays;
import java.util.List;

public final class VideoQuality {
    public static final VideoQuality SD = new VideoQuality("SD", Arrays.asList(new Size(720, 480), new Size(640, 480)));
    public static final VideoQuality HD = new VideoQuality("HD", Arrays.asList(new Size(1280, 720)));
    public static final VideoQuality FHD = new VideoQuality("FHD", Arrays.asList(new Size(1920, 1080)));
    public static final VideoQuality UHD = new VideoQuality("UHD", Arrays.asList(new Size(3840, 2160)));
    public static final VideoQuality DEFAULT = FHD;
    /**
     * ALL holds only the four fixed qualities; CameraX's Quality also defines LOWEST and HIGHEST.
     */
    public static final List ALL = Arrays.asList(UHD, FHD, HD, SD);

    public final String name;
    public final List typicalSizes;

    public VideoQuality(String name, List typicalSizes) {
        this.name = name;
        this.typicalSizes = typicalSizes;
    }
}
