// Stand-in for CameraX's SessionConfig.SessionError.
package cameracore;

public enum ConfigState {
    SESSION_ERROR_SURFACE_NEEDS_RESET,
    SESSION_ERROR_UNKNOWN
}
