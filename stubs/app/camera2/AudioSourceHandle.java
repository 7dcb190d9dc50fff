// Stand-in for CameraX video's AudioSource (the type only).
package app.camera2;

public class AudioSourceHandle {
}
