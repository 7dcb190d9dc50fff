/*
 * A shared mutable pair: the last emission's time in milliseconds and its progress.
 */
package app.media;

/**
 * Mutable holder. Both fields start at zero.
 */
public final class ProgressState {
    public long lastEmitMillis = 0;
    public double lastProgress = 0.0d;
}
