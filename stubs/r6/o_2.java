// Stand-in for camera_android_camerax's PigeonApiLiveData with its ProxyApi implementation
// (r6.o_2), acting on the camera stand-in's LiveData; a is the registrar.
package r6;

import camerax.DeviceCamera;

public class o_2 {
    public final x0_2 a;

    public o_2(x0_2 registrar) {
        this.a = registrar;
    }

    public void observe(DeviceCamera.LiveData liveData, DeviceCamera.Observer observer) {
        liveData.observe(observer);
    }

    public void removeObservers(DeviceCamera.LiveData liveData) {
        liveData.removeObservers();
    }

    public Object getValue(DeviceCamera.LiveData liveData) {
        return liveData.getValue();
    }
}
