// Stand-in for a camera-pipe callback handed to an executor.
package tracking;

public interface TrackedCallback {
    void run();
}
