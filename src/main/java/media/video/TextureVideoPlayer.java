/*
 * A video player that draws into a Flutter SurfaceProducer and builds its event listener from that
 * producer. It releases the producer on dispose and follows the producer's surface lifecycle. On
 * cleanup it detaches the player's surface. When a surface becomes available again, it re-attaches
 * the producer's current surface. The surfaceReleased flag links those two callbacks, so a
 * re-attach happens only after a detach.
 */
package media.video;

import media.tasks.ImageWrapper;

import media.config.PlayerOptions;

import player.PlayerCore;
import player.ResultPoster;

import android.view.Surface;

import media.events.EventSink;

import io.flutter.view.TextureRegistry.SurfaceProducer;

import media.common.TimeSource;

import media.base.BaseVideoPlayer;
import media.base.PlayerEventListener;

public final class TextureVideoPlayer extends BaseVideoPlayer implements SurfaceProducer.Callback {

    /** Set while the surface is detached from the player and has to be re-attached. */
    public boolean surfaceReleased;

    @Override
    public final PlayerEventListener createEventListener(ResultPoster player, SurfaceProducer surfaceProducer) {
        // A null producer is rejected because the listener needs the producer's
        // handlesCropAndRotation answer.
        if (surfaceProducer == null) {
            throw new IllegalArgumentException(
                    "surfaceProducer cannot be null to create an ExoPlayerEventListener for TextureVideoPlayer.");
        }

        boolean handlesCropAndRotation = surfaceProducer.handlesCropAndRotation();
        return new TextureFrameListener(player, eventSink, handlesCropAndRotation);
    }

    @Override
    public final void dispose() {
        // The base class is disposed first, and then the producer is released.
        super.dispose();
        surfaceProducer.release();
    }

    @Override
    public final void onSurfaceCleanup() {
        // Detach the surface from the player.
        ((PlayerCore) player).setSurface(null);
        // The flag lets onSurfaceAvailable re-attach only after a detach. Repeated calls do nothing.
        surfaceReleased = true;
    }

    @Override
    public final void onSurfaceAvailable() {
        if (surfaceReleased) {
            // Re-attach the producer's current surface to the player.
            Surface surface = surfaceProducer.getSurface();
            ((PlayerCore) player).setSurface(surface);
            // Clearing the flag pairs each re-attach with exactly one earlier cleanup.
            surfaceReleased = false;
        }
    }

    public TextureVideoPlayer(
            EventSink media3Handler,
            TimeSource utcTimeProvider,
            ImageWrapper videoPlayerEvents,
            SurfaceProducer surfaceProducer,
            PlayerOptions lifecycleManager
    ) {
        // All arguments, including the surface producer, go unchanged to the base class.
        super(
                media3Handler,
                utcTimeProvider,
                videoPlayerEvents,
                surfaceProducer,
                lifecycleManager);
    }
}
