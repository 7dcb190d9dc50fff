/*
 * Creates a texture video player over the Pigeon API for a registered clip and checks its
 * initialization event. It then checks that the player's surface is released when the backgrounded
 * app trims memory, and comes back on resume. The clip's duration, size and rotation come from the
 * "video" control command. The createForTextureView reply holds two ids: the first addresses
 * dispose, and the second completes the event channel name. playerOf reads the plugin's private
 * players map by reflection to reach the PlayerCore and its surface.
 */
package com.dalvevel.allin.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.dalvevel.allin.MainActivity;
import com.dalvevel.allin.launcher.Dart;
import com.dalvevel.allin.launcher.DeviceStandIns;

import android.content.ComponentCallbacks2;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** P8: video_player's texture player (media/video/TextureVideoPlayer, TextureFrameListener). */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    private static final String API = "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.";

    @Test
    public void createSendsTheInitializedEventAndTheSurfaceFollowsTheApp() throws Exception {
        DeviceStandIns.install();
        DeviceStandIns.control("video /sdcard/clip.mp4 1280x720 90 5000");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Dart dart = new Dart(controller.get().getFlutterEngine().getDartExecutor());
        // The reply is a one-element list whose element is the id list.
        List<?> ids = (List<?>) ((List<?>) dart.send(API + "createForTextureView",
                Arrays.asList(new Dart.Typed(129, Arrays.asList("file:///sdcard/clip.mp4", null, Map.of(), null))))).get(0);
        String events = "dev.flutter.pigeon.video_player_android.VideoEventApi.videoEvents." + ids.get(1);
        dart.listen(events, null);
        Dart.idle(0);
        // InitializationEvent [duration, width, height, rotationCorrection]: the stand-in surface does not rotate.
        assertEquals(Arrays.asList(Arrays.asList(5000L, 1280L, 720L, 90L)), dart.events.get(events));

        player.PlayerCore player = playerOf(controller);
        // The activity is paused before the trim, so the app is in the background when
        // TRIM_MEMORY_BACKGROUND arrives.
        controller.pause();
        controller.get().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND);
        assertNull(player.surface);
        controller.resume();
        assertNotNull(player.surface);
        // dispose answers a list holding a single null.
        assertEquals(Arrays.asList((Object) null), dart.send(API + "dispose", Arrays.asList(ids.get(0))));
    }

    private static player.PlayerCore playerOf(ActivityController<MainActivity> controller) throws Exception {
        Object plugin = controller.get().getFlutterEngine().getPlugins().get(io.flutter.plugins.videoplayer.VideoPlayerPlugin.class);
        // players is a private field, so it is opened by reflection and the map values are cast to
        // TextureVideoPlayer.
        java.lang.reflect.Field players = plugin.getClass().getDeclaredField("players");
        players.setAccessible(true);
        // The map holds only the one player created in this test, so its first value is that
        // player.
        media.video.TextureVideoPlayer texturePlayer = (media.video.TextureVideoPlayer) ((Map<?, ?>) players.get(plugin)).values().iterator().next();
        return (player.PlayerCore) texturePlayer.player;
    }
}
