// Stand-in for CameraX's SessionConfig.Builder: surfaces, the repeating template and the error
// listener of one session config.
package cameracore;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

public final class SurfaceBuilder {
    public final ConfigProvider config;
    public final Size resolution;
    public final Options options = new Options();
    public final List surfaces = new ArrayList();
    public ReleasableHandle handle;

    public SurfaceBuilder(ConfigProvider config, Size resolution) {
        this.config = config;
        this.resolution = resolution;
    }

    public static SurfaceBuilder create(ConfigProvider config, Size resolution) {
        return new SurfaceBuilder(config, resolution);
    }

    public SurfaceBuilder attach(DeferrableSurface surface, Object dynamicRange, int mirrorMode) {
        surfaces.add(surface);
        return this;
    }

    /** The built session config: its settings carry the template type. */
    public CameraMetadata build() {
        // Only the template reaches the result; the surfaces, the handle, and attach's
        // dynamicRange and mirrorMode are dropped, unlike in CameraX's build.
        return new CameraMetadata(new SettingValue(options.templateType));
    }

    /** CaptureConfig.Builder. */
    public static final class Options {
        public int templateType = -1;
    }
}
