// Stand-in for androidx.core's FontsContractCompat.FontInfo: a result code and the font's uri.
package app.fonts;

import android.net.Uri;

public class FontResult {
    public int resultCode;
    public Uri uri;
}
