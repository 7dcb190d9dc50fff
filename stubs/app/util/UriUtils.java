// Stand-in for Media3's Util/UriUtil helpers (androidx.media3.common.util) under the name the tree calls them.
package app.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class UriUtils {
    private static final Executor BACKGROUND = Executors.newSingleThreadExecutor();

    private UriUtils() {
    }

    /** UriUtil.resolveToUri: reference resolved against base. */
    public static android.net.Uri resolve(String base, String reference) {
        // A malformed base throws here; Media3's UriUtil resolves any string.
        return android.net.Uri.parse(java.net.URI.create(base).resolve(reference).toString());
    }

    /** A shared background executor for listener hand-offs. */
    public static Executor executor() {
        return BACKGROUND;
    }
}
