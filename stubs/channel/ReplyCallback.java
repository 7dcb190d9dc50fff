// Stand-in for camera-pipe's FrameInfo (the type only).
package channel;

public interface ReplyCallback {
}
