// Stand-in for CameraX's UseCase (androidx.camera.core.UseCase).
package app.camera2;

public abstract class UseCase {
    /** The use case's current config, and the same config as an image input config. */
    public cameracore.ConfigProvider config;
    public cameracore.ImageInfo inputConfig;
    /** The session configs last set with setSurfaces. */
    public java.util.List surfaces = java.util.Collections.emptyList();
    /** State listeners, told on notifyStateChanged (CameraX's notifyReset). */
    public final java.util.List<Runnable> stateListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    protected UseCase() {
    }

    protected UseCase(cameracore.ConfigProvider config) {
        this.config = config;
        this.inputConfig = config instanceof cameracore.ImageInfo ? (cameracore.ImageInfo) config : null;
    }

    /** CameraX's onSuggestedStreamSpecUpdated: the config to use at the suggested resolution. */
    public cameracore.UseCaseConfig updateSuggestedResolution(cameracore.UseCaseConfig config, cameracore.UseCaseConfig originalConfig) {
        return config;
    }

    public void release() {
    }

    /** CameraX's getDefaultConfig. */
    public abstract cameracore.ConfigProvider createRequestConfig(boolean applyDefaultConfig, cameracore.ConfigFactory factory);

    /** CameraX's getUseCaseConfigBuilder. */
    public abstract cameracore.RequestBuilder createRequestBuilder(cameracore.Config config);

    /** CameraX's updateSessionConfig. */
    public void setSurfaces(java.util.List sessionConfigs) {
        this.surfaces = sessionConfigs;
    }

    public void notifyStateChanged() {
        for (Runnable listener : stateListeners) {
            listener.run();
        }
    }
}
