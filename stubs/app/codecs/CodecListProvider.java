// Stand-in for Media3 Transformer's EncoderSelector under the name the tree calls it. Its default
// selector (INSTANCE) is the tree's own body in audio2.TaskDispatcher.getCodecInfos.
package app.codecs;


import audio2.TaskDispatcher;
import com.google.common.collect.ImmutableList;

public interface CodecListProvider {
    /** EncoderSelector.DEFAULT; getCodecInfos does not depend on the variant. */
    CodecListProvider INSTANCE = new TaskDispatcher(0);

    ImmutableList getCodecInfos(String mimeType);

    /** The same selection under the name CodecCapabilityReader calls it. */
    default ImmutableList findEncoders(String mimeType) {
        return getCodecInfos(mimeType);
    }
}
