// Stand-in for video_player's VideoPlayer: it takes a player from the provider, sets the media item,
// prepares it and listens to it; dispose releases it.
package media.base;

import io.flutter.view.TextureRegistry.SurfaceProducer;

import media.common.TimeSource;
import media.config.PlayerOptions;
import media.events.EventSink;
import media.tasks.ImageWrapper;

import player.ResultPoster;

public abstract class BaseVideoPlayer {
    public final EventSink eventSink;
    public final SurfaceProducer surfaceProducer;
    public final ResultPoster player;

    protected BaseVideoPlayer(EventSink events, TimeSource mediaItem, ImageWrapper options, SurfaceProducer surfaceProducer, PlayerOptions playerProvider) {
        this.eventSink = events;
        this.surfaceProducer = surfaceProducer;
        this.player = playerProvider.get();
        player.setMediaItem(mediaItem);
        player.prepare();
        player.addListener(createEventListener(player, surfaceProducer));
    }

    public abstract PlayerEventListener createEventListener(ResultPoster player, SurfaceProducer surfaceProducer);

    public void dispose() {
        player.release();
    }
}
