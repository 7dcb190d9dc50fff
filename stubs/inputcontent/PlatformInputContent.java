// Stand-in for AndroidX core's InputContentInfoCompat API 25 implementation: wraps the platform
// InputContentInfo.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class PlatformInputContent {
    public final InputContentInfo wrapped;

    public PlatformInputContent(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.wrapped = new InputContentInfo(contentUri, description, linkUri);
    }
}
