// Stand-in for video_player's InitializationEvent (a Pigeon PlatformVideoEvent): duration in
// milliseconds, size and rotation correction.
package media.base;

import java.util.ArrayList;
import java.util.Arrays;

public final class VideoSizeEvent {
    public final long duration;
    public final long width;
    public final long height;
    public final long rotationCorrection;

    public VideoSizeEvent(long duration, long width, long height, long rotationCorrection) {
        this.duration = duration;
        this.width = width;
        this.height = height;
        this.rotationCorrection = rotationCorrection;
    }

    public ArrayList<Object> toList() {
        return new ArrayList<>(Arrays.asList(duration, width, height, rotationCorrection));
    }
}
