// Stand-in for CameraX's Config.OptionPriority as the request control takes it.
package app.camera;

public enum SubmitOption {
    STANDARD
}
