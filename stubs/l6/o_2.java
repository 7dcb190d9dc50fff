// Stand-in for camera_android_camerax's PigeonApiPreview with its ProxyApi implementation
// (l6.o_2), handing on to the camera stand-in; u is the registrar.
package l6;

import camerax.DeviceCamera;

public class o_2 {
    public final Object u;
    private long nextSurfaceId;

    public o_2(r6.x0_2 registrar) {
        this.u = registrar;
    }

    public DeviceCamera.Preview pigeon_defaultConstructor(Object resolutionSelector, Long targetRotation) {
        return new DeviceCamera.Preview(targetRotation == null ? 0 : targetRotation);
    }

    /** Gives the preview a surface to draw on and answers the surface's texture id. */
    public long setSurfaceProvider(DeviceCamera.Preview preview, Object systemServicesManager) {
        // In this stub the id comes from a counter starting at 0, unlike the plugin, which answers
        // its Flutter SurfaceProducer's id.
        preview.surfaceId = nextSurfaceId++;
        return preview.surfaceId;
    }

    public void releaseSurfaceProvider(DeviceCamera.Preview preview) {
        preview.surfaceId = -1;
    }

    /** Null until the preview is bound to the camera. */
    public DeviceCamera.ResolutionInfo getResolutionInfo(DeviceCamera.Preview preview) {
        return preview.resolutionInfo;
    }

    public void setTargetRotation(DeviceCamera.Preview preview, long rotation) {
        preview.targetRotation = rotation;
    }

    /** The stand-in's surfaces are plain textures, which leave crop and rotation to Dart. */
    public boolean surfaceProducerHandlesCropAndRotation(DeviceCamera.Preview preview) {
        return false;
    }
}
