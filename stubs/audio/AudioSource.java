// Stand-in for CameraX's AudioSource (androidx.camera.video.internal.audio.AudioSource).
package audio;

public final class AudioSource {
}
