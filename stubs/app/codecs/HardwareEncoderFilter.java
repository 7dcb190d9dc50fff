// Stand-in for Media3 Transformer's "is hardware accelerated" encoder predicate (a Guava Predicate on MediaCodecInfo).
package app.codecs;

import android.media.MediaCodecInfo;

import com.google.common.base.Predicate;

public final class HardwareEncoderFilter implements Predicate<Object> {
    public final String mimeType;

    public HardwareEncoderFilter(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public boolean apply(Object input) {
        return ((MediaCodecInfo) input).isHardwareAccelerated();
    }
}
