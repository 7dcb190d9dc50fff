// Stand-in for CameraX's UseCase (androidx.camera.core.UseCase) under its obfuscated name.
package K;

public class S0_2 {
    public Object i;

    /** mergeConfigs: the use case's config for the camera from its own and default configs. */
    public Object r(Object cameraInfo, Object extendedConfig, Object cameraDefaultConfig) {
        // Returns one whole; CameraX merges both.
        return extendedConfig != null ? extendedConfig : cameraDefaultConfig;
    }
}
