// Stand-in for CameraX camera2's device quirk ImageCaptureFlashNotFireQuirk; its device lists (obfuscated
// fields a and b) are empty here, as no device data is shipped.
package androidx.camera.camera2.compat.quirk;

import java.util.Collections;
import java.util.List;

public final class ImageCaptureFlashNotFireQuirk {
    public static final List<String> a = Collections.emptyList();
    public static final List<String> b = Collections.emptyList();
}
