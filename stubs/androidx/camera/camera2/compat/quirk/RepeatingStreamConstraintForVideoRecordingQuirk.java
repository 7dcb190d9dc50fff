// Stand-in for CameraX's RepeatingStreamConstraintForVideoRecordingQuirk (the type only).
package androidx.camera.camera2.compat.quirk;

public class RepeatingStreamConstraintForVideoRecordingQuirk {
}
