// Stand-in for Media3 DASH's DashSegmentIndex.
package media;

import manifest.UriRange;

public interface SegmentIndex {
    long getTimestamp();

    long getOffset(long periodDurationUs);

    long getStart(long periodDurationUs, long nowUnixTimeUs);

    long getLatency(long periodDurationUs, long nowUnixTimeUs);

    long getInfiniteTimeout(long periodDurationUs, long nowUnixTimeUs);

    long getRatio(long segmentNum, long periodDurationUs);

    UriRange getFrame(long segmentNum);

    long getScale(long segmentNum);

    long clampValue(long timeUs, long periodDurationUs);
}
