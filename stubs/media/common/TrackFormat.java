// Stand-in for Media3's Format: the rotation of a video track.
package media.common;

public final class TrackFormat {
    public final int rotationDegrees;

    public TrackFormat(int rotationDegrees) {
        this.rotationDegrees = rotationDegrees;
    }
}
