// Stand-in for a library settings object that MediaConfigFactory kind 0 creates empty.
package app.camera;

public final class CameraSettings {
}
