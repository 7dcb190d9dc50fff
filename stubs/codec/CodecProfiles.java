// Stand-in for CameraX video's codec profile table, by profile.
package codec;

import java.util.LinkedHashMap;

public final class CodecProfiles {
    public static final LinkedHashMap PROFILES = new LinkedHashMap();

    private CodecProfiles() {
    }
}
