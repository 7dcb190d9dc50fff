// Stand-in for a Media3 AnalyticsListener event lambda, picked by kind.
package playerevents;

public final class EventPayload {
    public final int kind;

    public EventPayload(int kind) {
        this.kind = kind;
    }
}
