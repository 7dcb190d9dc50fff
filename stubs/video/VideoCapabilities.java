// Stand-in for CameraX video's capabilities: the dynamic ranges and the size for each quality.
package video;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class VideoCapabilities {
    public final Set dynamicRanges;
    public final Map qualityToSize;

    public VideoCapabilities() {
        this(Collections.emptySet(), Collections.emptyMap());
    }

    public VideoCapabilities(Set dynamicRanges, Map qualityToSize) {
        this.dynamicRanges = dynamicRanges;
        this.qualityToSize = qualityToSize;
    }
}
