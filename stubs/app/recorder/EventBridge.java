// Stand-in for the record plugin's audio copy loop owner: source, writer, command queue, listener.
package app.recorder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import app.input.ByteSource;
import app.output.ByteSink;

public abstract class EventBridge {
    public ByteSource source;
    public ByteSink writer;
    public final BlockingQueue<Object> queue = new LinkedBlockingQueue<>();
    public Listener listener;

    public abstract void post(Object task);

    public abstract void finish(Object target, Throwable error, Object argument);

    public interface Listener {
        void onStateChanged(EventBridge bridge, FailedState state);
    }
}
