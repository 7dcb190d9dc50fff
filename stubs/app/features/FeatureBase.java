// Stand-in for CameraX's feature-group Feature (androidx.camera.core.featuregroup.impl.feature).
package app.features;

import app.camera2.CameraInfo;
import app.camera4.CameraFeatureType;
import app.capabilities.CameraCapabilities;

public abstract class FeatureBase {
    public abstract CameraFeatureType getType();

    public abstract boolean isSupported(CameraInfo session, CameraCapabilities cameraInfo);
}
