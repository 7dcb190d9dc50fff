// Stand-in for a Media3 effect task lambda of a session, picked by kind (a Runnable).
package media.tasks;

public final class SessionTask implements Runnable {
    public final TaskSession session;
    public final int kind;

    public SessionTask(TaskSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    /**
     * run does nothing here; no session work executes.
     */
    @Override
    public void run() {
    }
}
