/*
 * Wraps the validated job in one final field; toString includes the job's own toString.
 */
package app.media;


/** Start arguments that passed validation, as the job to run. */
public final class ParseSuccess extends ParseResult {
    public final StartRequest job;

    public ParseSuccess(StartRequest job) {
        this.job = job;
    }

    @Override
    public final String toString() {
        return "ParseSuccess(job=" + this.job + ")";
    }
}
