// Stand-in for Media3 Transformer's "is hardware accelerated" encoder predicate (a Guava Predicate on MediaCodecInfo).
package app.codecs;

import android.media.MediaCodecInfo;

public final class AliasFilter {
    public final String mimeType;

    public AliasFilter(String mimeType) {
        this.mimeType = mimeType;
    }

    public boolean apply(Object input) {
        return ((MediaCodecInfo) input).isHardwareAccelerated();
    }
}
