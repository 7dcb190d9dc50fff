// Stand-in for CameraX camera2's guaranteed-combination table: the pairs of two sizes.
package combos;

import java.util.ArrayList;
import java.util.List;

import streams.StreamConfigs;
import surface.StreamCombination;
import surface.StreamDefaults;
import surface.StreamFormat;
import surface.StreamSize;

public final class CombinationTable {
    public static final List<StreamCombination> cache = new ArrayList<>();

    /**
     * Gives one PRIV pair only, whereas CameraX's tables list many guaranteed combinations per
     * hardware level.
     */
    public static List<StreamCombination> pairsFor(StreamSize first, StreamSize second) {
        List<StreamCombination> pairs = new ArrayList<>();
        StreamCombination pair = new StreamCombination();
        pair.add(StreamConfigs.create(StreamFormat.PRIV, first, StreamDefaults.defaultUseCase));
        pair.add(StreamConfigs.create(StreamFormat.PRIV, second, StreamDefaults.defaultUseCase));
        pairs.add(pair);
        return pairs;
    }
}
