// Stand-in for CameraX camera2's device quirk ImageCaptureWithFlashUnderexposureQuirk (androidx.camera.camera2.compat.quirk); its device list
// (obfuscated field a) is empty here, as no device data is shipped.
package androidx.camera.camera2.compat.quirk;

import java.util.Collections;
import java.util.List;

public final class ImageCaptureWithFlashUnderexposureQuirk {
    public static final List<String> a = Collections.emptyList();
}
