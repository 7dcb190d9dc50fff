// Stand-in for CameraX's ImageAnalysis (androidx.camera.core.ImageAnalysis).
package app.camera2;

public abstract class ImageAnalysisUseCase extends UseCase {
    public cameracore.ReleasableHandle pipelineHandle;
    public cameracore.DeferrableSurface surfaceHandle;
    public cameracore.UseCaseConfig useCaseConfig;
    public cameracore.SurfaceBuilder outputSurface;
    /** The camera the use case is bound to, or null. */
    public Object camera;

    public Object getCamera() {
        return camera;
    }

    /** Drops the analyzer's pending images. */
    public abstract void clearBindings();

    /** CameraX's createPipeline. */
    public abstract cameracore.SurfaceBuilder createSurface(cameracore.OutputConfig config, cameracore.UseCaseConfig useCaseConfig);
}
