// Stand-in for video_player's VideoPlayerOptions, under the name the tree calls it.
package media.tasks;

public final class ImageWrapper {
    public final boolean mixWithOthers;

    public ImageWrapper(boolean mixWithOthers) {
        this.mixWithOthers = mixWithOthers;
    }
}
