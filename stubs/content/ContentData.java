// Stand-in for AndroidX core's ContentInfoCompat.
package content;

import platform.PlatformContentInfo;

public final class ContentData {
    public final PlatformContentInfo compat;

    public ContentData(PlatformContentInfo compat) {
        this.compat = compat;
    }
}
