// Stand-in for CameraX camera2's SurfaceConfig.create.
package streams;

import java.util.Arrays;
import java.util.List;

import surface.StreamFormat;
import surface.StreamSize;

public final class StreamConfigs {
    private StreamConfigs() {
    }

    public static List<Object> create(StreamFormat format, StreamSize size, long useCase) {
        // This returns a plain list of its three arguments, not a SurfaceConfig object as CameraX
        // does.
        return Arrays.asList(format, size, useCase);
    }
}
