// Stand-in for Media3 effect's listener lambda that reports an output frame-rate change (a Runnable).
package media.tasks;

public final class RateCallbackTask implements Runnable {
    public final Object owner;
    public final float rate;
    public final int kind;

    public RateCallbackTask(Object owner, float rate, int kind) {
        this.owner = owner;
        this.rate = rate;
        this.kind = kind;
    }

    /**
     * run does nothing here; the listener never hears the rate.
     */
    @Override
    public void run() {
    }
}
