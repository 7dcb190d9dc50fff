// Stand-in for a Media3 sink processor: a lock and its delegate.
package app.sinks;

import app.media.ProcessorState;

public class Sink extends ProcessorState {
    public final Object lock = new Object();
    public Object delegate;
}
