// Stand-in for Media3's TimestampAdjuster (androidx.media3.common.util): holds the first sample timestamp.
package androidx.media3.common.util;

public final class TimestampAdjuster {
    public final long firstSampleTimestampUs;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
