// Stand-in for AndroidX core's InputContentInfoCompat base implementation.
package interop;

import android.content.ClipDescription;
import android.net.Uri;

public final class BaseInputContent {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    /**
     * The int argument is ignored and stored nowhere.
     */
    public BaseInputContent(Uri contentUri, ClipDescription description, Uri linkUri, int unused) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
