// Stand-in for video_player_android's Pigeon codec, with the types this stand-in exchanges:
// 129 CreationOptions [uri, formatHint, httpHeaders, userAgent], 130 TexturePlayerIds [playerId,
// textureId], 131 InitializationEvent [duration, width, height, rotationCorrection].
package io.flutter.plugins.videoplayer;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import media.base.VideoSizeEvent;

public class MessagesPigeonCodec extends StandardMessageCodec {
    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        // Only CreationOptions is decoded; any other custom type byte falls through to
        // StandardMessageCodec, which rejects types it does not know, while the real Pigeon codec
        // decodes all of its own.
        if ((type & 0xFF) == 129) {
            return new CreationOptions((List<?>) readValue(buffer));
        }
        return super.readValueOfType(type, buffer);
    }

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value instanceof long[]) {
            stream.write(130);
            long[] ids = (long[]) value;
            writeValue(stream, Arrays.asList(ids[0], ids[1]));
        } else if (value instanceof VideoSizeEvent) {
            stream.write(131);
            writeValue(stream, ((VideoSizeEvent) value).toList());
        } else {
            super.writeValue(stream, value);
        }
    }

    /** CreationOptions: the media URI (the rest is not used by this stand-in). */
    public static final class CreationOptions {
        public final String uri;

        CreationOptions(List<?> fields) {
            this.uri = (String) fields.get(0);
        }
    }
}
