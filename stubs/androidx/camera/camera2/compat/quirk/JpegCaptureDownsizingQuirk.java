// Stand-in for CameraX camera2's device quirk JpegCaptureDownsizingQuirk: its shared instance (obfuscated
// field a) and its device list (field b), empty here as no device data is shipped.
package androidx.camera.camera2.compat.quirk;

import java.util.Collections;
import java.util.List;

public final class JpegCaptureDownsizingQuirk {
    public static final JpegCaptureDownsizingQuirk a = new JpegCaptureDownsizingQuirk();
    public static final List<String> b = Collections.emptyList();
}
