// Stand-in for Media3 RTSP's RtspMessageChannel.Sender under the name the tree calls it: the socket's output stream.
package app.rtsp;

import java.io.OutputStream;


public class ByteWriter {
    public OutputStream outputStream;
}
