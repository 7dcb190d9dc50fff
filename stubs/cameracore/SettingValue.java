// Stand-in for CameraX's CaptureConfig as a session config's repeating request: its template.
package cameracore;

public final class SettingValue {
    public final int value;

    public SettingValue(int value) {
        this.value = value;
    }
}
