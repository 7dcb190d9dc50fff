package app.media;

import com.google.android.gms.internal.mlkit_vision_face_bundled.d5_2;

/** Start arguments that passed validation, as the job to run. */
public final class ParseSuccess extends d5_2 {
    public final StartRequest job;

    public ParseSuccess(StartRequest job) {
        this.job = job;
    }

    @Override
    public final String toString() {
        return "ParseSuccess(job=" + this.job + ")";
    }
}
