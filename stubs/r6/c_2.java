// Stand-in for camera_android_camerax's PigeonApiImageCapture with its ProxyApi implementation
// (r6.c_2), handing on to the camera stand-in; a is the registrar.
package r6;

import camerax.DeviceCamera;

import java.io.File;
import java.io.IOException;
import java.util.function.BiConsumer;

public class c_2 {
    public final x0_2 a;

    public c_2(x0_2 registrar) {
        this.a = registrar;
    }

    public DeviceCamera.ImageCapture pigeon_defaultConstructor(Object resolutionSelector, Long targetRotation, DeviceCamera.FlashMode flashMode) {
        // This stub ignores the resolution selector, which the plugin applies to the builder, and
        // turns a null rotation into 0 instead of CameraX's display-rotation default.
        return new DeviceCamera.ImageCapture(flashMode, targetRotation == null ? 0 : targetRotation);
    }

    public void setFlashMode(DeviceCamera.ImageCapture capture, DeviceCamera.FlashMode flashMode) {
        capture.flashMode = flashMode;
    }

    /** Captures into a new temporary file in the cache folder and answers its path. */
    public void takePicture(DeviceCamera.ImageCapture capture, BiConsumer<String, Throwable> callback) {
        File file;
        try {
            file = File.createTempFile("CAP", ".jpg", a.context.getCacheDir());
        } catch (IOException e) {
            callback.accept(null, e);
            return;
        }
        a.camera.takePicture(capture, file, callback);
    }

    public void setTargetRotation(DeviceCamera.ImageCapture capture, long rotation) {
        capture.targetRotation = rotation;
    }
}
