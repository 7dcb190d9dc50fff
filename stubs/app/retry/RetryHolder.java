// Stand-in for CameraX video's retry callback holder: the Recorder state it retries.
package app.retry;

public class RetryHolder {
    public Object state;
}
