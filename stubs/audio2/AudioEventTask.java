// Stand-in for Media3's AudioRendererEventListener.EventDispatcher lambda that reports an audio sink error (a Runnable).
package audio2;

public final class AudioEventTask implements Runnable {
    public final HandlerDispatcher dispatcher;
    public final Exception error;
    public final int kind;

    public AudioEventTask(HandlerDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    /**
     * Empty; Media3's lambda reports the error to its listener.
     */
    @Override
    public void run() {
    }
}
