// Stand-in for video_player's VideoPlayerEventCallbacks: a player's queued event sink, bound to
// its Pigeon event channel ("dev.flutter.pigeon.video_player_android.VideoEventApi.videoEvents.<id>").
package media.events;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.StandardMethodCodec;
import io.flutter.plugins.videoplayer.MessagesPigeonCodec;

import media.queue.EventQueue;

public final class EventSink {
    public final EventQueue queue;

    private EventSink(EventQueue queue) {
        this.queue = queue;
    }

    public static EventSink bindTo(BinaryMessenger messenger, String identifier) {
        EventQueue queue = new EventQueue();
        new EventChannel(messenger, "dev.flutter.pigeon.video_player_android.VideoEventApi.videoEvents." + identifier,
                new StandardMethodCodec(new MessagesPigeonCodec())).setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {
                queue.setDelegate(events);
            }

            @Override
            public void onCancel(Object arguments) {
                queue.setDelegate(null);
            }
        });
        return new EventSink(queue);
    }
}
