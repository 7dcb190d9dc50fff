// Stand-in for CameraX camera2's CameraQuirks inputs: camera metadata, profile sizes and the built quirk config.
package camera.quirks;

import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk;

public abstract class QuirkSource {
    public Object cameraInfo;
    public CamcorderProfileResolutionQuirk.Sizes profiles;

    public abstract Config getConfig();

    /** CameraX's Quirks (lookup by class). */
    public interface Config {
        Object get(Class<?> quirkClass);
    }
}
