// Stand-in for a kotlinx.coroutines launch block bound to its host (runs the host's work).
package app.launch;

public final class LaunchBlock {
    public final LaunchHost host;
    public final Object continuation;

    public LaunchBlock(LaunchHost host, Object continuation) {
        this.host = host;
        this.continuation = continuation;
    }

    public void run() {
        host.launch();
    }
}
