// Stand-in for CameraX video's BufferedAudioStream (buffer and frame sizes).
package audio;

public class AudioBuffer {
    public int bufferSize;
    public int frameSize;
}
