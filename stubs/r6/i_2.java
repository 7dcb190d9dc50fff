// Stand-in for camera_android_camerax's PigeonApiPendingRecording with its ProxyApi implementation
// (r6.i_2), handing on to the camera stand-in; a is the registrar.
package r6;

import camerax.DeviceCamera;

import java.io.IOException;

public class i_2 {
    public final x0_2 a;

    public i_2(x0_2 registrar) {
        this.a = registrar;
    }

    public DeviceCamera.PendingRecording withAudioEnabled(DeviceCamera.PendingRecording pending, boolean initialMuted) {
        // initialMuted is ignored here, unlike CameraX, which starts the recording muted when it
        // is true.
        pending.audioEnabled = true;
        return pending;
    }

    public DeviceCamera.PendingRecording asPersistentRecording(DeviceCamera.PendingRecording pending) {
        pending.persistent = true;
        return pending;
    }

    public DeviceCamera.Recording start(DeviceCamera.PendingRecording pending, DeviceCamera.RecordEventListener listener) throws IOException {
        return a.camera.start(pending, listener);
    }
}
