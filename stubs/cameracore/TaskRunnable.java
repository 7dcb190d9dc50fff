// Stand-in for a camera-pipe Runnable that R8 merged (kind picks it): runs the listener work of
// kinds 11 and 16 on the thread it is posted to.
package cameracore;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (argument instanceof Runnable) {
            ((Runnable) argument).run();
        }
    }
}
