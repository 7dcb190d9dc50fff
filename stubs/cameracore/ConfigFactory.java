// Stand-in for CameraX's UseCaseConfigFactory (the type only).
package cameracore;

public interface ConfigFactory {
}
