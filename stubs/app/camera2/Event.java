// Stand-in for CameraX video's recording event (Recorder's pending recording event), a type only.
package app.camera2;

public class Event {
}
