// Stand-in for CameraX camera2's device quirk CaptureSessionStuckQuirk (androidx.camera.camera2.compat.quirk); a marker only.
package androidx.camera.camera2.compat.quirk;

public final class CaptureSessionStuckQuirk {
}
