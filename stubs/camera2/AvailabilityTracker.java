// Stand-in for camera-pipe's camera availability monitor: its CameraManager, the latest
// availability event and a refresh signal.
package camera2;

import android.hardware.camera2.CameraManager;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AvailabilityTracker {
    public final CameraManager cameraManager;
    public final MutableStateFlow eventsState = StateFlowKt.MutableStateFlow(null);
    public final MutableSharedFlow refreshSignal = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public AvailabilityTracker(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }
}
