// Stand-in for CameraX's SessionConfig: its repeating request settings.
package cameracore;

public final class CameraMetadata {
    public final SettingValue settings;

    public CameraMetadata(SettingValue settings) {
        this.settings = settings;
    }
}
