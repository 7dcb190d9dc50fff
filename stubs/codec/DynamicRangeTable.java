// Stand-in for CameraX video's dynamic range to codec profile table (a lazily built map of DynamicRangeSpec to ProfileSupport).
package codec;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DynamicRangeTable {
    public static final String LABEL = "DynamicRange";
    public static final Lazy supportMap = LazyKt.lazy(LinkedHashMap::new);

    private DynamicRangeTable() {
    }
}
