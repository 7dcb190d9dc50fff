// Stand-in for Media3 Transformer's TransformerInternal as the muxer listener: a state check and its message handler.
package stream;

import media.util.HandlerWrapper;

public class MuxerListener {
    public HandlerWrapper messageHandler;

    public void checkState() {
    }
}
