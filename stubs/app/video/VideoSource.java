// Stand-in for CameraX video's Recorder video source, a type only.
package app.video;

public class VideoSource {
}
