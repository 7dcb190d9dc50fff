// Stand-in for a Media3 AnalyticsCollector event lambda (ListenerSet.Event), picked by kind.
package media.analytics;

public final class EventAction {
    public final int kind;

    public EventAction(int kind) {
        this.kind = kind;
    }
}
