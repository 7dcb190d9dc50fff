// Stand-in for CameraX's FeatureGroupResolutionResult.UseCaseMissing: the use cases a feature needs.
package resolution;

import app.features.FeatureBase;

public final class UseCaseRequirement {
    public final String requiredUseCases;
    public final FeatureBase feature;

    public UseCaseRequirement(String requiredUseCases, FeatureBase feature) {
        this.requiredUseCases = requiredUseCases;
        this.feature = feature;
    }
}
