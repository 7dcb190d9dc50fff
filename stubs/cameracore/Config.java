// CameraX's Config (androidx.camera.core.impl.Config) under another name the tree calls it; the
// stand-in is config.CameraConfig.
package cameracore;

import config.CameraConfig;

public interface Config extends CameraConfig {
}
