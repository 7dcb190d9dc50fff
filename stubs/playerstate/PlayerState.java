// Stand-in for Media3's DefaultAnalyticsCollector (event times and sending events).
package playerstate;

public abstract class PlayerState {
    public abstract Object createEventTime();

    public abstract void sendEvent(Object eventTime, int eventFlag, Object event);
}
