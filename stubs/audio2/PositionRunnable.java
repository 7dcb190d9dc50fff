// Stand-in for Media3's position-advancing event lambda of the audio renderer's dispatcher (a Runnable).
package audio2;

public final class PositionRunnable implements Runnable {
    public final HandlerDispatcher dispatcher;
    public final long position;

    public PositionRunnable(HandlerDispatcher dispatcher, long position) {
        this.dispatcher = dispatcher;
        this.position = position;
    }

    /**
     * Empty; Media3's lambda passes this value to its listener.
     */
    @Override
    public void run() {
    }
}
