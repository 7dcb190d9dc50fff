// Stand-in for Media3 Transformer's MuxerWrapper: its muxer, once created, and whether it was released.
package muxer;

public class MuxerWrapper {
    public Object muxer;
    public boolean released;
}
