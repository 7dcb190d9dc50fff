// Stand-in for CameraX's ExtendableBuilder: the use case config it builds.
package app.camera2;

import cameracore.UseCaseConfig;

public interface FeatureResolver {
    UseCaseConfig getUseCaseConfig();
}
