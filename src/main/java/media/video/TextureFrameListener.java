/*
 * Reports the player's video size to the event queue. Width is adjusted for non-square pixels, and
 * the track's rotation is attached only when the surface producer does not handle crop and
 * rotation itself. TextureVideoPlayer builds it with the producer's handlesCropAndRotation answer.
 */
package media.video;

import player.PlayerCore;
import player.ResultPoster;

import media.events.EventSink;

import java.util.ArrayList;
import java.util.Objects;

import media.common.TrackFormat;
import media.common.VideoDimensions;

import media.queue.EventQueue;

import media.base.PlayerEventListener;
import media.base.RotationDegrees;
import media.base.VideoSizeEvent;

public final class TextureFrameListener extends PlayerEventListener {
    public final boolean handlesCropRotation;

    public TextureFrameListener(ResultPoster player, EventSink eventSink, boolean handlesCropRotation) {
        super(player, eventSink);
        this.handlesCropRotation = handlesCropRotation;
    }

    @Override
    public final void publishVideoSize() {
        PlayerCore player = (PlayerCore) this.player;
        player.verifyThread();
        VideoSizeEvent size;
        VideoDimensions videoSize = player.videoSize;
        RotationDegrees rotationDegrees = RotationDegrees.ROTATE_0;
        int width = videoSize.width;
        int height = videoSize.height;
        // A zero width or height skips both adjustments, so the raw dimensions are reported with
        // rotation 0.
        boolean zeroSize = width == 0 || height == 0;
        if (!zeroSize) {
            float pixelRatio = videoSize.pixelRatio;
            // Width is scaled by the pixel ratio, rounded and kept at least 1; for example, a
            // width of 640 with ratio 1.5 reports 960.
            if (pixelRatio > 0.0f && pixelRatio != 1.0f) {
                width = Math.max(1, Math.round(((float) width) * pixelRatio));
            }
            if (!handlesCropRotation) {
                player.verifyThread();
                TrackFormat format = player.videoFormat;
                Objects.requireNonNull(format);
                int degrees = format.rotationDegrees;
                // A rotation value the enum rejects falls back to 0 instead of failing.
                try {
                    rotationDegrees = RotationDegrees.fromRotationDegrees(degrees);
                } catch (IllegalArgumentException e) {
                    rotationDegrees = RotationDegrees.ROTATE_0;
                }
            }
        }
        size = new VideoSizeEvent(player.getPosition(), width, height, rotationDegrees.getDegrees());
        // The event is appended to the queue's pending list, and the queue is flushed at once.
        EventQueue queue = (EventQueue) eventSink.queue;
        ((ArrayList) queue.pending).add(size);
        queue.flush();
    }
}
