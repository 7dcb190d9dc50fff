// Stand-in for CameraX camera2's holder of StreamConfigurationMapCompat (output sizes per format).
package app.media;

import android.util.Size;

public class MediaSizeHolder {
    public Formats formats;

    public interface Formats {
        Size[] findFormat(int format);
    }
}
