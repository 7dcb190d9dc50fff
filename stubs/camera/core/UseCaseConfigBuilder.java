// Stand-in for CameraX's ExtendableBuilder as StreamSharing's builder implements it.
package camera.core;

import cameracore.MutableConfig;

public interface UseCaseConfigBuilder {
    MutableConfig getMutableConfig();
}
