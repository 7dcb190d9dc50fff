// Stand-in for DataStore's Final state (androidx.datastore.core.Final): the store is closed.
package store;

public final class FinalState {
    public final Throwable finalException;

    public FinalState(Throwable finalException) {
        this.finalException = finalException;
    }
}
