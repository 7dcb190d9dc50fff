/*
 * Checked exception for a failed AudioTrack write that keeps the error code, the format and the
 * recoverable flag; the message adds the code to a fixed prefix.
 */
package audio2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.i2_2;

import app.common.Format;

public final class AudioWriteException extends Exception {
    public final int errorCode;

    public final Format format;

    public final boolean recoverable;

    public AudioWriteException(int errorCode, Format format, boolean recoverable) {
        super(i2_2.i(errorCode, "AudioTrack write failed: "));
        this.recoverable = recoverable;
        this.errorCode = errorCode;
        this.format = format;
    }
}
