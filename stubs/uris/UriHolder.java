// Stand-in for a plugin's holder of the last content Uri it handled.
package uris;

import android.net.Uri;

public final class UriHolder {
    public static Uri uri;

    private UriHolder() {
    }
}
