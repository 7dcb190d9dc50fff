// Stand-in for camera-pipe's RequestMetadata (the type only).
package channel;

public interface ChannelMessage {
}
