// Stand-in for CameraX's UseCaseConfig.Builder as a use case hands it out (the type only).
package cameracore;

public interface RequestBuilder {
}
