// Stand-in for camera-pipe's AndroidCameraState: the camera id and its state flow; close moves it
// to closed.
package camera2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AndroidCameraState {
    public final String cameraId;
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);

    public AndroidCameraState(String cameraId) {
        this.cameraId = cameraId;
    }

    public void close() {
        state.setValue(new ClosedState());
    }
}
