/*
 * Pairs an AudioTrack with one AudioTimestamp allocated up front for reuse; the frame and time
 * fields start at zero and timestampValid at false.
 */
package audio2;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTimestampHolder {
    public long framePosition;
    public long lastFrame;
    public long nanoTime;
    public long previousFramePosition;
    public final AudioTimestamp timestamp;
    public boolean timestampValid;
    public final AudioTrack track;

    public AudioTimestampHolder(AudioTrack audioTrack) {
        this.track = audioTrack;
        this.timestamp = new AudioTimestamp();
    }
}
