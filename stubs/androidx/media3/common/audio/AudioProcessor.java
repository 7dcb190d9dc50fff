// Stand-in for Media3's AudioProcessor (androidx.media3.common.audio.AudioProcessor).
package androidx.media3.common.audio;

public interface AudioProcessor {
}
