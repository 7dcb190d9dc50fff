// Stand-in for CameraX's video stabilization modes.
package app.stabilization;

public enum VideoStabilizationMode {
    UNSPECIFIED,
    OFF,
    PREVIEW,
    ON
}
