// Stand-in for a Media3 track holder (the source field only).
package app.playback;

public class TrackState {
    public Object source;
}
