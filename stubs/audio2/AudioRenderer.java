// Stand-in for Media3's MediaCodecAudioRenderer (its event dispatcher only).
package audio2;

public class AudioRenderer {
    public HandlerDispatcher eventDispatcher;
}
