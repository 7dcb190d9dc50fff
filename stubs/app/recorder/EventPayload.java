// Stand-in for the record plugin's "stop" command: its target and argument.
package app.recorder;

public class EventPayload extends EventHolder {
    public final Object target;
    public final Object argument;

    public EventPayload(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }
}
