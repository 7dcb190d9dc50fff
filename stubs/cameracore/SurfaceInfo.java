// Stand-in for CameraX's surface configuration as seen by the stream use case check: the use case
// config that the surface belongs to.
package cameracore;

public final class SurfaceInfo {
    public final UseCaseConfig useCase;

    public SurfaceInfo(UseCaseConfig useCase) {
        this.useCase = useCase;
    }
}
