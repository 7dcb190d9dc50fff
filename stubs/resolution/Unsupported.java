// Stand-in for CameraX's FeatureGroupResolutionResult.Unsupported.
package resolution;

public final class Unsupported extends ResolveResult {
    public static final Unsupported INSTANCE = new Unsupported();

    private Unsupported() {
    }
}
