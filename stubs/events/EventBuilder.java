// Stand-in for ML Kit's log-event builder (zzoc-style): module type and options.
package events;

public class EventBuilder {
    public final int kind;
    public final boolean flag;
    public Object moduleType;
    public Object options;

    public EventBuilder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
