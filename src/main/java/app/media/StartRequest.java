/*
 * Immutable request to start a transcode job. It bundles the job id, the source and destination
 * strings and the TranscodeSpec to apply, with equality and hashing over all four.
 */
package app.media;

import com.google.android.gms.internal.mlkit_vision_face_bundled.i2_2;
import kotlin.jvm.internal.Intrinsics;

public final class StartRequest {
    public final String destination;
    public final String jobId;
    public final String source;
    public final TranscodeSpec spec;

    public StartRequest(String jobId, String source, String destination, TranscodeSpec transcodeSpec) {
        this.jobId = jobId;
        this.source = source;
        this.destination = destination;
        this.spec = transcodeSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartRequest)) {
            return false;
        }
        StartRequest startRequest = (StartRequest) obj;
        if (Intrinsics.areEqual(this.jobId, startRequest.jobId) && Intrinsics.areEqual(this.source, startRequest.source) && Intrinsics.areEqual(this.destination, startRequest.destination) && Intrinsics.areEqual(this.spec, startRequest.spec)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing calls methods on jobId, source, destination and spec directly, so all four are
        // expected to be non-null here.
        return this.spec.hashCode() + i2_2.c(i2_2.c(this.jobId.hashCode() * 31, 31, this.source), 31, this.destination);
    }

    @Override
    public final String toString() {
        // The printed form shortens source and destination to src and dst.
        StringBuilder sb = new StringBuilder("StartRequest(jobId=");
        sb.append(this.jobId);
        sb.append(", src=");
        sb.append(this.source);
        sb.append(", dst=");
        sb.append(this.destination);
        sb.append(", spec=");
        sb.append(this.spec);
        sb.append(")");
        return sb.toString();
    }
}
