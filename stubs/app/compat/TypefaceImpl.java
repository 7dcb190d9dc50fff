// Stand-in for androidx.core's TypefaceCompatBaseImpl: builds a typeface from font infos.
package app.compat;

import android.content.Context;
import android.graphics.Typeface;

import app.fonts.FontResult;

public class TypefaceImpl {
    public Typeface createFromFontInfo(Context context, FontResult[] fonts, int style) {
        // Ignores the context and fonts and returns the default typeface for the style, unlike
        // androidx.core, which builds one from the best-matching font.
        return Typeface.defaultFromStyle(style);
    }
}
