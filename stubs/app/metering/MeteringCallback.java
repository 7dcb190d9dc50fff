// Stand-in for camera-pipe-integration's focus-metering result callback.
package app.metering;

public interface MeteringCallback {
}
