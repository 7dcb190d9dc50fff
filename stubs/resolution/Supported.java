// Stand-in for CameraX's FeatureGroupResolutionResult.Supported.
package resolution;

import group.FeatureGroup;

public final class Supported extends ResolveResult {
    public final FeatureGroup featureGroup;

    public Supported(FeatureGroup featureGroup) {
        this.featureGroup = featureGroup;
    }
}
