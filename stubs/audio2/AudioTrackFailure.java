// Stand-in for the failure behind Media3's AudioSink.InitializationException (an AudioTrack that failed to initialise).
package audio2;

public class AudioTrackFailure extends Exception {
    public AudioTrackFailure(String message) {
        super(message);
    }
}
