// Stand-in for Media3's VideoSize.
package media.common;

public final class VideoDimensions {
    public final int width;
    public final int height;
    public final float pixelRatio;

    public VideoDimensions(int width, int height, float pixelRatio) {
        this.width = width;
        this.height = height;
        this.pixelRatio = pixelRatio;
    }
}
