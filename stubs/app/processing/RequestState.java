// Stand-in for CameraX's ProcessingRequest state flags.
package app.processing;

/**
 * Holds request flags; markDone sets only finished, and captureFuture starts already completed
 * with null.
 */
public class RequestState {
    public boolean finished;
    public boolean captureStarted;
    public boolean aborted;
    public java.util.concurrent.Future<?> captureFuture = java.util.concurrent.CompletableFuture.completedFuture(null);
    public app.processing.ProcessingPipeline pipeline;

    public void markDone() {
        finished = true;
    }
}
