// Stand-in for Media3's DefaultTrackSelector as the spatializer listener's owner (the type only).
package audio.spatial;

public class ImmersiveAudioManager {
}
