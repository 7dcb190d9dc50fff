// Stand-in for CameraX video's per-profile codec table (slot -> mime -> profiles).
package codec;

import java.util.Map;

public final class CodecTable {
    public final Map slots;

    public CodecTable(Map slots) {
        this.slots = slots;
    }
}
