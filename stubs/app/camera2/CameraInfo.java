// Stand-in for CameraX's SessionConfig as feature groups see it (its use cases and required
// features), under the name the tree calls it.
package app.camera2;

import app.features.FeatureBase;

import java.util.List;
import java.util.Set;

public class CameraInfo {
    public final List<UseCase> useCases;
    public final Set<FeatureBase> requiredFeatures;

    public CameraInfo(List<UseCase> useCases, Set<FeatureBase> requiredFeatures) {
        this.useCases = useCases;
        this.requiredFeatures = requiredFeatures;
    }
}
