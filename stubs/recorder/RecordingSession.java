// Stand-in for CameraX video's recording session: its error handler.
package recorder;

public class RecordingSession {
    public final ErrorHandler errorHandler;

    public RecordingSession(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    /** The recording's error callback. */
    public interface ErrorHandler {
        void onError(Throwable error);
    }
}
