// Stand-in for Media3 Transformer's EncoderUtil.getSupportedEncoders: the device's encoders for a MIME type, from MediaCodecList.
package app.codecs;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/**
 * Queries MediaCodecList on each call, where Media3's EncoderUtil builds its encoder list once and
 * reuses it.
 */
public final class CodecRepository {
    private CodecRepository() {
    }

    public static ImmutableList lookup(String mimeType) {
        ArrayList encoders = new ArrayList();
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mimeType)) {
                    encoders.add(info);
                    break;
                }
            }
        }
        return ImmutableList.copyOf(encoders);
    }

    public static ImmutableList getSupportedEncoders(String mimeType) {
        return lookup(mimeType);
    }
}
