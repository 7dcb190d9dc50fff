/*
 * An AudioTrackChoice variant wrapping one non-null TrackInfo, with equality, hash and text all
 * taken from that track.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;


public final class OnlySpatial extends AudioTrackChoice {
    public final TrackInfo track;

    public OnlySpatial(TrackInfo track) {
        super();
        // Throws at construction on a null track, so hashCode can call track.hashCode() directly.
        Intrinsics.checkNotNullParameter(track, "track");
        this.track = track;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnlySpatial)) return false;
        OnlySpatial onlySpatial = (OnlySpatial) other;
        return Intrinsics.areEqual(this.track, onlySpatial.track);
    }

    public int hashCode() {
        return this.track.hashCode();
    }

    public String toString() {
        return "OnlySpatial(track=" + this.track + ")";
    }
}
