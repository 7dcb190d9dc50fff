// Stand-in for Media3 Transformer's EncoderSelector (androidx.media3.transformer.EncoderSelector):
// DEFAULT is the tree's own default selector (app.codecs.CodecListProvider.INSTANCE).
package androidx.media3.transformer;

import app.codecs.CodecListProvider;

import com.google.common.collect.ImmutableList;

public interface EncoderSelector {
    EncoderSelector DEFAULT = mimeType -> ImmutableList.copyOf(CodecListProvider.INSTANCE.getCodecInfos(mimeType));

    ImmutableList selectEncoderInfos(String mimeType);
}
