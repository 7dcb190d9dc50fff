// Stand-in for a Media3 renderer-side holder: a lock and the current processor.
package app.media;

public class ProcessorHolder {
    public final Object lock = new Object();
    public ProcessorState processor;
}
