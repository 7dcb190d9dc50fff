// Stand-in for Media3 Transformer's MuxerWrapper.Listener (its error callback).
package media.transform;

public interface MuxerListener {
    void onError(MuxerException exception);
}
