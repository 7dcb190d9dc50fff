// Media3's VideoFrameProcessingException under another name (see media.common.ErrorFactory), with its from(exception, timeUs).
package errors;

public class ErrorFactory extends media.common.ErrorFactory {
    public final long presentationTimeUs;

    public ErrorFactory(Throwable cause, long presentationTimeUs) {
        super(cause);
        this.presentationTimeUs = presentationTimeUs;
    }

    /**
     * Always wraps the exception, unlike Media3's VideoFrameProcessingException.from, which
     * returns an exception already of that type as it is.
     */
    public static ErrorFactory create(long presentationTimeUs, Exception exception) {
        return new ErrorFactory(exception, presentationTimeUs);
    }
}
