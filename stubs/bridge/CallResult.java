// Stand-in for the camera_android_camerax plugin's ResultCompat: a callback call's outcome.
package bridge;

public final class CallResult {
    public final boolean failed;
    public final Throwable error;

    public CallResult(boolean failed, Throwable error) {
        this.failed = failed;
        this.error = error;
    }
}
