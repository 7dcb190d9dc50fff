// Stand-in for Media3's DefaultAnalyticsCollector (event times and sending events).
package analytics;

public abstract class PlayerState {
    public abstract EventTime createEventTime();

    public abstract void sendEvent(EventTime eventTime, int eventFlag, Object event);
}
