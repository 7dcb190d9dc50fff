// Stand-in for Media3's AudioSink.Listener (its error callback).
package sink;

public interface EventSink {
    void onAudioSinkError(Exception audioSinkError);
}
