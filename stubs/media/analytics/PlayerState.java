// Stand-in for Media3's DefaultAnalyticsCollector: event times, sending events and its listener set.
package media.analytics;

public abstract class PlayerState {
    public ListenerSet listeners;

    public abstract Object eventTime();

    public abstract void sendEvent(Object eventTime, int eventFlag, Object event);

    /** Media3's ListenerSet (its release only). */
    public interface ListenerSet {
        void release();
    }
}
