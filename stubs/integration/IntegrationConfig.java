// Stand-in for camera-pipe-integration's CameraConfig (the camera id it runs on).
package integration;

public final class IntegrationConfig {
    public final String id;

    public IntegrationConfig(String id) {
        this.id = id;
    }
}
