// Stand-in for Media3 Transformer's ExportException (message, cause, error code).
package media.transform;

public class MuxerException extends Exception {
    public final int errorCode;
    public final Object details;

    public MuxerException(String message, Throwable cause, int errorCode, Object details) {
        super(message, cause);
        this.errorCode = errorCode;
        this.details = details;
    }

    public static MuxerException of(int errorCode, RuntimeException cause) {
        return new MuxerException("Unexpected runtime error", cause, errorCode, null);
    }
}
