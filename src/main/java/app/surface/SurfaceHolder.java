/*
 * Pairs a context with a kind number in two final fields; nothing is checked, so any context may
 * be held.
 */
package app.surface;

import android.content.Context;

/**
 * Holds a context for its kind. Kind 3 holds the application context that the transcoder builds
 * its Transformer with.
 */
public final class SurfaceHolder {
    public final Context source;
    public final int kind;

    public SurfaceHolder(Context source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
