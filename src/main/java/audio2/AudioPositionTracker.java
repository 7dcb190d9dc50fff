/*
 * Keeps position bookkeeping for one AudioTrack: the track's sample rate, a timestamp holder bound
 * to the same track, a clock object, and counters that setState resets or retunes.
 */
package audio2;

import android.media.AudioTrack;

import app.tagged.TaggedHolder;

public final class AudioPositionTracker {

    public final AudioTimestampHolder timestampHolder;

    public final TaggedHolder clock;

    public final int sampleRate;

    public int state;

    public long lastPlaybackPosition;

    public long pauseTimeUs;

    public long lastPlaybackHeadPosition;

    public long sleepDurationUs;

    public long startTimeMicros;

    public AudioPositionTracker(AudioTrack audioTrack, TaggedHolder taggedHolder) {
        this.timestampHolder = new AudioTimestampHolder(audioTrack);
        this.sampleRate = audioTrack.getSampleRate();
        this.clock = taggedHolder;
        setState(0);
    }

    /**
     * Each state sets sleepDurationUs: 0 and 1 give 10000, 2 and 3 give 10000000, and 4 gives
     * 500000. Any other value throws IllegalStateException.
     */
    public final void setState(int i) {
        this.state = i;
        // Only state 0 clears the position fields and restarts startTimeMicros, which is
        // System.nanoTime divided by 1000 to turn nanoseconds into microseconds.
        if (i == 0) {
            this.lastPlaybackPosition = 0L;
            this.lastPlaybackHeadPosition = -1L;
            this.pauseTimeUs = -9223372036854775807L;
            this.startTimeMicros = System.nanoTime() / 1000;
            this.sleepDurationUs = 10000L;
            return;
        }
        if (i == 1) {
            this.sleepDurationUs = 10000L;
            return;
        }
        if (i == 2 || i == 3) {
            this.sleepDurationUs = 10000000L;
            return;
        } else if (i != 4) {
            throw new IllegalStateException();
        }
        this.sleepDurationUs = 500000L;
    }
}
