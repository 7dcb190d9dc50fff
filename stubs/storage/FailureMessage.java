// Stand-in for DataStore's failure message (a task) under the name the tree calls it.
package storage;

public class FailureMessage implements Runnable {
    public final Throwable error;

    public FailureMessage(Throwable error) {
        this.error = error;
    }

    @Override
    public void run() {
    }
}
