// Stand-in for CameraX's LensFacingCameraFilter.
package camerafilter;

/**
 * Only holds the lens facing, unlike CameraX's filter, which also filters cameras by it.
 */
public final class LensFacingFilter {
    public final int lensFacing;

    public LensFacingFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
