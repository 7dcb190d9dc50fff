/*
 * An AudioTrackChoice variant that names one TrackInfo to use, with equality, hash and text all
 * delegating to that track.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;


public final class Use extends AudioTrackChoice {
    public final TrackInfo track;

    public Use(TrackInfo track) {
        super();
        this.track = track;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Use)) return false;
        Use use = (Use) other;
        return Intrinsics.areEqual(this.track, use.track);
    }

    public int hashCode() {
        return this.track.hashCode();
    }

    public String toString() {
        return "Use(track=" + this.track + ")";
    }
}
