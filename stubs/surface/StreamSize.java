// Stand-in for CameraX camera2's surface config sizes (ConfigSize).
package surface;

public enum StreamSize {
    X_VGA, S720P_16_9, S1080P_16_9, S1080P_4_3, S1440P_16_9, UHD, MAXIMUM_16_9, MAXIMUM_4_3
}
