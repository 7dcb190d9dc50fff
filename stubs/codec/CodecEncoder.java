// Stand-in for CameraX video's EncoderImpl: tag, internal state, free input buffer indices and input feeding.
package codec;

import java.util.ArrayDeque;
import java.util.Queue;

public abstract class CodecEncoder {
    public String tag;
    public State state = State.CONFIGURED;
    public final Queue<Integer> inputIndices = new ArrayDeque<>();

    public abstract void feedInput();

    /** EncoderImpl.InternalState. */
    public enum State {
        CONFIGURED, STARTED, PAUSED, STOPPING, PENDING_START, PENDING_START_PAUSED, PENDING_RESET, PENDING_RELEASE, ERROR, RELEASED
    }
}
