// Stand-in for Media3's AudioAttributes.
package media.common;

public final class PlaybackAttributes {
}
