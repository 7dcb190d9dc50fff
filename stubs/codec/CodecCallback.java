// Stand-in for CameraX video's EncoderImpl.MediaCodecCallback: its encoder and reset flag.
package codec;

public class CodecCallback {
    public CodecEncoder encoder;
    public boolean reset;
}
