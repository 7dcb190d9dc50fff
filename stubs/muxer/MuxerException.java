// Stand-in for Media3's Muxer.MuxerException.
package muxer;

public class MuxerException extends Exception {
    public MuxerException(String message, Throwable cause) {
        super(message, cause);
    }
}
