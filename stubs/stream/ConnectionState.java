// Stand-in for Media3 Transformer's MuxerWrapper state that its muxer listener updates.
package stream;

import extract.ResponseBuilder;

public class ConnectionState {
    public ResponseBuilder responseBuilder;
    public MuxerListener muxerListener;
}
