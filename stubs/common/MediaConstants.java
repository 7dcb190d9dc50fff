// Stand-in for Media3's C constants used here.
package common;

import java.util.UUID;

public final class MediaConstants {
    /** C.UUID_NIL. */
    public static final UUID DEFAULT_UUID = new UUID(0L, 0L);

    private MediaConstants() {
    }
}
