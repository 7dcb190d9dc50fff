// Stand-in for a Media3 AnalyticsListener event lambda, picked by kind.
package media.tasks;

public final class EventCall {
    public final int kind;

    public EventCall(int kind) {
        this.kind = kind;
    }
}
