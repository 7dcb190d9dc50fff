// Stand-in for CameraX's FeatureGroupResolutionResult.
package resolution;

public abstract class ResolveResult {
}
