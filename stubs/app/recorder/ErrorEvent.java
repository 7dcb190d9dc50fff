// Stand-in for the record plugin's error event.
package app.recorder;

public class ErrorEvent extends EventHolder {
    public final Throwable error;

    public ErrorEvent(Throwable error) {
        this.error = error;
    }
}
