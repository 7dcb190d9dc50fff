// Stand-in for Media3 Transformer's EncoderSelector (androidx.media3.transformer.EncoderSelector)
// under its obfuscated name K2.J_2: c is selectEncoderInfos, b is DEFAULT, the tree's own default
// selector (app.codecs.CodecListProvider.INSTANCE).
package K2;

import M4.Q_2;

import app.codecs.CodecListProvider;

public interface J_2 {
    J_2 b = mimeType -> Q_2.r(CodecListProvider.INSTANCE.getCodecInfos(mimeType));

    Q_2 c(String mimeType);
}
