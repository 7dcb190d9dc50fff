// Stand-in for a plugin holder of a pending method-call result.
package app.events;

public class EventHolder {
    public Object sink;
}
