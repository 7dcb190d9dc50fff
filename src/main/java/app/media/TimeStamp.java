package app.media;

/**
 * Mutable holder. Both fields start at zero.
 */
public final class TimeStamp {
    public long micros = 0;
    public double ratio = 0.0d;
}
