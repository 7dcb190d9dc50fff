// Stand-in for Media3's TrackGroup (the type only).
package media.common;

public class FrameListener {
}
