// Stand-in for AndroidX core's ContentInfoCompat.BuilderCompat.
package content;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    void setUri(Uri uri);

    ContentData build();

    void setFlags(int flags);

    void setExtras(Bundle extras);
}
