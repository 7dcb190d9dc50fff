/*
 * Checked exception for a failed AudioTrack setup: its message lists four configuration ints and
 * the format, and it keeps the recoverable flag for callers to read.
 */
package audio2;

import app.camera.Strings;

import com.google.android.gms.internal.mlkit_vision_face_bundled.i2_2;

import app.common.Format;

public final class AudioTrackInitException extends Exception {
    public final boolean recoverable;

    public AudioTrackInitException(int first, int second, int third, int fourth, Format format, boolean recoverable, AudioTrackFailure cause) {
        super(buildMessage(first, second, third, fourth, format, recoverable), cause);
        this.recoverable = recoverable;
    }

    /**
     * The parts go in argument order: a fixed prefix with the first two ints, then the third and
     * fourth, then the format's string form, and " (recoverable)" only when the flag is true.
     */
    private static String buildMessage(int first, int second, int third, int fourth, Format format, boolean recoverable) {
        StringBuilder builder = Strings.format("AudioTrack init failed 0 Config(", first, ", ", second, ", ");
        i2_2.w(builder, third, ", ", fourth, ") ");
        builder.append(format);
        builder.append(recoverable ? " (recoverable)" : "");
        return builder.toString();
    }
}
