// Stand-in for the record plugin's failed recorder state.
package app.recorder;

public class FailedState {
    public final Throwable error;

    public FailedState(Throwable error) {
        this.error = error;
    }
}
