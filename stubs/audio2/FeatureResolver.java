// Stand-in for a Media3 audio-sink output that knows its sink (the handle field only).
package audio2;

public class FeatureResolver {
    public ImageHandle handle;
}
