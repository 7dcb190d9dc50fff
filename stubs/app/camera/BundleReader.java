// Stand-in for androidx.core's BundleCompat (API 33 typed getParcelable) for googleid's profile URI.
package app.camera;

import android.net.Uri;
import android.os.Bundle;

public final class BundleReader {
    private BundleReader() {
    }

    public static Uri getProfileUri(Bundle bundle) {
        // Calls the typed getParcelable, which exists from API 33 only; BundleCompat falls back to
        // the untyped call on older releases.
        return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }
}
