/*
 * Immutable value pairing a maximum input channel count with a sample-rate support flag, compared,
 * hashed and printed field by field.
 */
package app.media;

public final class AacEncoderInfo {
    public final int maxInputChannels;
    public final boolean supportsSampleRate;

    public AacEncoderInfo(int maxInputChannels, boolean supportsSampleRate) {
        this.maxInputChannels = maxInputChannels;
        this.supportsSampleRate = supportsSampleRate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AacEncoderInfo)) {
            return false;
        }
        AacEncoderInfo aacEncoderInfo = (AacEncoderInfo) obj;
        if (this.maxInputChannels != aacEncoderInfo.maxInputChannels || this.supportsSampleRate != aacEncoderInfo.supportsSampleRate) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The channel count is weighted by 31 and the flag's hash is added, so two objects that
        // are equal by equals always hash alike.
        return Boolean.hashCode(this.supportsSampleRate) + (Integer.hashCode(this.maxInputChannels) * 31);
    }

    @Override
    public final String toString() {
        return "AacEncoderInfo(maxInputChannels=" + this.maxInputChannels + ", supportsSampleRate=" + this.supportsSampleRate + ")";
    }
}
