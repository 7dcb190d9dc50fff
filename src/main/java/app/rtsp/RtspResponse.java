/*
 * Carries the end of a Transformer export into the transcoder's session bookkeeping. onCompleted
 * and onError each check isCurrent first, then call finishTransform on the controller with a
 * status and, on error, the code and message that mapError chose. mapError is static, so it can
 * map an ExportException without a listener; it takes the session's hdrSource flag as a hint.
 */
package app.rtsp;

import androidx.media3.transformer.Composition;
import androidx.media3.transformer.ExportException;
import androidx.media3.transformer.ExportResult;

import app.camera2.ClosableImageReader;
import app.media.HdrMarkers;
import app.media.MappedError;
import app.media.Session;
import app.stream.ConnectionState;

/**
 * A listener whose body depends on kind. Kind 7 listens to one transcode attempt's Transformer and
 * ends its session: "ok" on completion, "failed" with a mapped code on error. Calls for an
 * attempt or a session that is no longer current are ignored.
 */
public final class RtspResponse implements ConnectionState.Listener {
    public final int attempt;
    public final int kind;
    public final ClosableImageReader controller;
    public final Session session;

    public RtspResponse(int attempt, int kind, ClosableImageReader controller, Session session) {
        this.attempt = attempt;
        this.kind = kind;
        this.controller = controller;
        this.session = session;
    }

    /**
     * Both conditions must hold: the controller still waits on this session, and the session's
     * retryCount still equals the attempt this listener was built for, so a late callback from an
     * earlier attempt cannot end a retry.
     */
    private boolean isCurrent() {
        return this.controller.pendingCallback == this.session && this.session.retryCount == this.attempt;
    }

    @Override
    public final void onCompleted(Composition composition, ExportResult exportResult) {
        if (isCurrent()) {
            this.controller.finishTransform(this.session, "ok", null, null);
        }
    }

    @Override
    public final void onError(Composition composition, ExportResult exportResult, ExportException exportException) {
        if (isCurrent()) {
            MappedError error = mapError(exportException, this.session.hdrSource);
            this.controller.finishTransform(this.session, "failed", error.code, error.message);
        }
    }

    /**
     * Maps an export error to the channel's codes by Media3's error-code groups: IO errors to
     * io_error; decoding, encoding and frame-processing errors of an HDR source, or whose messages
     * show HDR, to hdr_unsupported; other decoding errors to unsupported_source; other encoding
     * errors to unavailable; the rest to internal. The message names the Media3 error code.
     */
    public static MappedError mapError(ExportException exception, boolean hdrSource) {
        // Integer division takes the thousands group. Code 3003 gives group 3 and is reported as
        // unsupported_source, or as hdr_unsupported for an HDR source; 5001 outside HDR passes
        // every test and ends as internal.
        int group = exception.errorCode / 1000;
        String message = exception.getErrorCodeName();
        if (group == 2) {
            return new MappedError("io_error", message);
        }
        // The HDR test comes before the group 3 and 4 tests, so an HDR decoding or encoding error
        // never reaches unsupported_source or unavailable; the cause walk runs only when hdrSource
        // is false.
        if (group >= 3 && group <= 5 && (hdrSource || showsHdr(exception))) {
            return new MappedError("hdr_unsupported", message);
        }
        if (group == 3) {
            return new MappedError("unsupported_source", message);
        }
        if (group == 4) {
            return new MappedError("unavailable", message);
        }
        return new MappedError("internal", message);
    }

    private static boolean showsHdr(Throwable exception) {
        for (Throwable t = exception; t != null; t = t.getCause()) {
            // String.valueOf turns a null message into the text null, so contains never meets
            // null; each cause in the chain is scanned against every marker.
            String text = String.valueOf(t.getMessage());
            for (Object marker : HdrMarkers.hdrMarkers) {
                if (text.contains((String) marker)) {
                    return true;
                }
            }
        }
        return false;
    }
}
