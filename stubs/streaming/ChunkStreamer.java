// Stand-in for the record plugin's byte-stream handler: the event sink it streams to, if listened.
package streaming;

import io.flutter.plugin.common.EventChannel;

public class ChunkStreamer {
    public EventChannel.EventSink result;
}
