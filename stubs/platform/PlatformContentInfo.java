// Stand-in for AndroidX core's ContentInfoCompat.Compat31Impl: wraps the platform ContentInfo.
package platform;

import android.view.ContentInfo;

public final class PlatformContentInfo {
    public final ContentInfo wrapped;

    public PlatformContentInfo(ContentInfo wrapped) {
        this.wrapped = wrapped;
    }
}
