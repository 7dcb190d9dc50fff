// Stand-in for a Media3 effect listener lambda that reports an error (a Runnable).
package errors;

public final class ErrorTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object error;

    public ErrorTask(int kind, Object owner, Object error) {
        this.kind = kind;
        this.owner = owner;
        this.error = error;
    }

    /**
     * The body is empty, so running this task reports nothing, unlike the listener lambda it
     * imitates, which passes the error on.
     */
    @Override
    public void run() {
    }
}
