/*
 * An immutable failure result whose two strings are final and unchecked; toString joins them by
 * concatenation, so a null jobId prints as the text null.
 */
package app.media;


/**
 * Start arguments that failed validation: the job id when one was read, and the message sent
 * with bad_args.
 */
public final class ParseFailure extends ParseResult {
    public final String jobId;
    public final String message;

    public ParseFailure(String jobId, String message) {
        this.jobId = jobId;
        this.message = message;
    }

    @Override
    public final String toString() {
        return "ParseFailure(jobId=" + this.jobId + ", message=" + this.message + ")";
    }
}
