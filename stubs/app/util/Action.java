// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor (reads a version name from the Context).
package app.util;

import android.content.Context;

public interface Action {
    String getSdkVersionName(Context context);
}
