// Stand-in for Media3 Transformer's MuxerWrapper: its no-output timeout and listener.
package media.transform;

public class MuxerController {
    public long timeoutMs;
    public MuxerListener listener;
}
