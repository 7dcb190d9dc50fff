// Stand-in for a library holder of one pending runnable.
package app.activity;

public class PendingTask {
    public Runnable pending;
}
