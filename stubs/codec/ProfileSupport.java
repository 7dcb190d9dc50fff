// Stand-in for CameraX video's per-dynamic-range codec profile table: for each profile, the MIME types and their dynamic ranges.
package codec;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProfileSupport {
    public final Map byProfile = new LinkedHashMap();
}
