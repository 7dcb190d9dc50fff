// Stand-in for Media3's VideoFrameProcessingException (androidx.media3.common).
package media.common;

public class ErrorFactory extends Exception {
    public ErrorFactory(Throwable cause) {
        super(cause);
    }
}
