// Stand-in for a Media3 merged event lambda (a Runnable), picked by kind.
package app.camera;

public final class EventRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object event;

    public EventRunnable(int kind, Object owner, Object event) {
        this.kind = kind;
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void run() {
    }
}
