// Stand-in for androidx.core's TypefaceCompat: its implementation.
package app.typeface;

import app.compat.TypefaceImpl;

public final class TypefaceCompat {
    public static TypefaceImpl impl = new TypefaceImpl();
}
