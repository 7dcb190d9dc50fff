/*
 * Value object for an audio encoding plan: channel count, bitrate, an optional resample rate and
 * an optional track id, compared and hashed by all four fields.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class AudioPlan {
    public final int channels;
    public final int bitrate;
    /**
     * May be null; equals treats two nulls as equal, and hashCode counts null as 0.
     */
    public final Integer resampleTo;
    public final Integer trackId;

    public AudioPlan(int channels, int bitrate, Integer resampleTo, Integer trackId) {
        super();
        this.channels = channels;
        this.bitrate = bitrate;
        this.resampleTo = resampleTo;
        this.trackId = trackId;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AudioPlan)) return false;
        AudioPlan audioPlan = (AudioPlan) other;
        if (this.channels != audioPlan.channels) return false;
        if (this.bitrate != audioPlan.bitrate) return false;
        if (!Intrinsics.areEqual(this.resampleTo, audioPlan.resampleTo)) return false;
        return Intrinsics.areEqual(this.trackId, audioPlan.trackId);
    }

    public final int hashCode() {
        int result = Integer.hashCode(this.channels);
        int result2 = Integer.hashCode(this.bitrate);
        // Folds the fields with a 31 multiplier as ((channels*31 + bitrate)*31 + resample)*31 +
        // track, with null as 0; e.g. 2, 128000, null, null gives (62 + 128000) * 31 * 31 =
        // 123067582.
        int result3 = (result2 + (result * 31)) * 31;
        int result4 = 0;
        Integer num = this.resampleTo;
        if (num != null) {
            result4 = num.hashCode();
        }
        int result6 = 31 * (result3 + result4);
        int result5 = 0;
        Integer num2 = this.trackId;
        if (num2 != null) {
            result5 = num2.hashCode();
        }
        return result6 + result5;
    }

    public final String toString() {
        int channelsVal = this.channels;
        int bitrateVal = this.bitrate;
        Integer resampleVal = this.resampleTo;
        Integer trackIdVal = this.trackId;
        return "AudioPlan(channels=" + channelsVal + ", bitrate=" + bitrateVal + ", resampleTo=" + resampleVal + ", trackId=" + trackIdVal + ")";
    }
}
