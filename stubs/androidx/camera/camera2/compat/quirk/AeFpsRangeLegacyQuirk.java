// Stand-in for CameraX camera2's device quirk AeFpsRangeLegacyQuirk, built from the camera metadata.
package androidx.camera.camera2.compat.quirk;

public final class AeFpsRangeLegacyQuirk {
    public final Object cameraMetadata;

    public AeFpsRangeLegacyQuirk(Object cameraMetadata) {
        this.cameraMetadata = cameraMetadata;
    }
}
