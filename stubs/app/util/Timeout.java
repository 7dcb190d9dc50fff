// Stand-in for Media3's TimestampAdjuster (androidx.media3.common.util): holds the first sample timestamp.
package app.util;

public final class Timeout {
    public final long firstSampleTimestampUs;

    public Timeout(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
