// Stand-in for Media3's rendered-first-frame analytics event lambda: event time, output and render time.
package analytics;

public final class OutputEvent {
    public final EventTime eventTime;
    public final Object output;
    public final long renderTimeMs;

    public OutputEvent(EventTime eventTime, Object output, long renderTimeMs) {
        this.eventTime = eventTime;
        this.output = output;
        this.renderTimeMs = renderTimeMs;
    }
}
