// Stand-in for CameraX camera2's device quirk ImageCaptureFailedWhenVideoCaptureIsBoundQuirk (androidx.camera.camera2.compat.quirk); a marker only.
package androidx.camera.camera2.compat.quirk;

public final class ImageCaptureFailedWhenVideoCaptureIsBoundQuirk {
}
