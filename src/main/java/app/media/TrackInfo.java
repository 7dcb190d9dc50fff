/*
 * An immutable value for one audio track whose three int fields are final and set only by the
 * constructor. equals, hashCode and toString all use all three fields, so two reads of the same
 * track compare equal and hash alike.
 */
package app.media;

/**
 * One audio track as the MP4 boxes describe it: its track id, channel count and sample rate (0
 * when the sample entry gives none).
 */
public final class TrackInfo {
    public final int trackId;
    public final int channelCount;
    public final int sampleRate;

    public TrackInfo(int trackId, int channelCount, int sampleRate) {
        this.trackId = trackId;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrackInfo)) return false;
        TrackInfo that = (TrackInfo) other;
        return this.trackId == that.trackId && this.channelCount == that.channelCount && this.sampleRate == that.sampleRate;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with factor 31: track 1 with 2 channels at 48000 Hz gives
        // (1*31+2)*31+48000 = 49023.
        return (Integer.hashCode(this.trackId) * 31 + Integer.hashCode(this.channelCount)) * 31 + Integer.hashCode(this.sampleRate);
    }

    @Override
    public final String toString() {
        return "TrackInfo(trackId=" + this.trackId + ", channelCount=" + this.channelCount + ", sampleRate=" + this.sampleRate + ")";
    }
}
