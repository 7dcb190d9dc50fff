// Stand-in for video_player_android's plugin (io.flutter.plugins.videoplayer.VideoPlayerPlugin):
// its Pigeon AndroidVideoPlayerApi's initialize, createForTextureView and dispose. A texture player
// is the tree's media/video/TextureVideoPlayer on a surface producer from the engine's texture
// registry, over a PlayerCore (ExoPlayer stand-in); its events go out on its own event channel.
package io.flutter.plugins.videoplayer;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.view.TextureRegistry;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import media.common.TimeSource;
import media.events.EventSink;
import media.tasks.ImageWrapper;
import media.video.TextureVideoPlayer;

import player.PlayerCore;

public class VideoPlayerPlugin implements FlutterPlugin {
    private static final String API = "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.";
    private final Map<Long, TextureVideoPlayer> players = new HashMap<>();
    private Context context;
    private BinaryMessenger messenger;
    private TextureRegistry textures;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        messenger = binding.getBinaryMessenger();
        textures = binding.getTextureRegistry();
        // Only these three host methods get handlers; play, pause, seek, volume, looping and the
        // API's other player calls have none here.
        handle("initialize", arguments -> {
            disposeAll();
            return null;
        });
        handle("createForTextureView", arguments -> create((MessagesPigeonCodec.CreationOptions) arguments.get(0)));
        handle("dispose", arguments -> {
            TextureVideoPlayer player = players.remove(((Number) arguments.get(0)).longValue());
            if (player != null) {
                player.dispose();
            }
            return null;
        });
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        disposeAll();
        for (String name : new String[]{"initialize", "createForTextureView", "dispose"}) {
            new BasicMessageChannel<>(messenger, API + name, new MessagesPigeonCodec()).setMessageHandler(null);
        }
    }

    /** A Pigeon host method: its reply is [result], or [code, message, details] when it throws. */
    private void handle(String name, java.util.function.Function<List<?>, Object> method) {
        new BasicMessageChannel<Object>(messenger, API + name, new MessagesPigeonCodec()).setMessageHandler((message, reply) -> {
            try {
                reply.reply(Arrays.asList(method.apply((List<?>) message)));
            } catch (RuntimeException e) {
                reply.reply(Arrays.asList(e.getClass().getSimpleName(), e.toString(), null));
            }
        });
    }

    private long[] create(MessagesPigeonCodec.CreationOptions options) {
        TextureRegistry.SurfaceProducer producer = textures.createSurfaceProducer();
        long id = producer.id();
        TextureVideoPlayer player = new TextureVideoPlayer(EventSink.bindTo(messenger, String.valueOf(id)),
                new TimeSource(options.uri), new ImageWrapper(false), producer, () -> new PlayerCore());
        producer.setCallback(player);
        player.player.setSurface(producer.getSurface());
        players.put(id, player);
        return new long[]{id, id};
    }

    private void disposeAll() {
        for (TextureVideoPlayer player : players.values()) {
            player.dispose();
        }
        players.clear();
    }
}
