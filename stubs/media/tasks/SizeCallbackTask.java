// Stand-in for Media3 effect's listener lambda that reports an output size change (a Runnable).
package media.tasks;

public final class SizeCallbackTask implements Runnable {
    public final Object owner;
    public final int width;
    public final int height;
    public final int kind;

    public SizeCallbackTask(Object owner, int width, int height, int kind) {
        this.owner = owner;
        this.width = width;
        this.height = height;
        this.kind = kind;
    }

    /**
     * run does nothing here; the listener never hears the size.
     */
    @Override
    public void run() {
    }
}
