// Stand-in for CameraX's ResolvedFeatureGroup: the features chosen for a session.
package group;

import app.features.FeatureBase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FeatureGroup {
    public final List<FeatureBase> features;

    public FeatureGroup(Collection<? extends FeatureBase> features) {
        this.features = new ArrayList<>(features);
    }

    @Override
    public String toString() {
        return "FeatureGroup(features=" + features + ")";
    }
}
