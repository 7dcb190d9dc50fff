// Stand-in for camera-pipe-integration's SessionConfigAdapter: the use cases' combined session config, whether it is valid, and surfaces reported invalid.
package app.signout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import cameracore.CameraMetadata;
import cameracore.CameraState;
import cameracore.DeferrableSurface;
import cameracore.SettingValue;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SettingsFlow {
    public final Set useCases;
    public final boolean isPrimary;
    public final Lazy state;
    public final Lazy metadata;
    public final List invalidSurfaces = new ArrayList();

    public SettingsFlow(Set useCases, boolean isPrimary) {
        this.useCases = useCases;
        this.isPrimary = isPrimary;
        this.state = LazyKt.lazy(() -> new CameraState(!useCases.isEmpty()));
        this.metadata = LazyKt.lazy(() -> new CameraMetadata(new SettingValue(-1)));
    }

    /** reportSurfaceInvalid. */
    public void submit(DeferrableSurface surface) {
        synchronized (invalidSurfaces) {
            invalidSurfaces.add(surface);
        }
    }
}
