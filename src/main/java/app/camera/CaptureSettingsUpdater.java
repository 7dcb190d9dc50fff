/*
 * A coroutine body that applies exposure, focus and white-balance settings to an active camera,
 * but only for the request currently marked active. It reads the shared state under its lock,
 * works out each mode against what the device supports, and hands the three settings to the
 * scheduler as one map. It then attaches a completion handler with a snapshot of the registered
 * callbacks. It never suspends, so each run completes in one pass.
 */
package app.camera;

import android.hardware.camera2.CaptureRequest;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.camera2.CameraModes;
import app.camera2.CameraStateException;
import app.coroutines.CoroutineIntrinsics;
import device.DeviceCharacteristics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Deferred;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import runtime.RequestInfo;

public final class CaptureSettingsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallbackState cameraState;
    public final RequestInfo request;

    public CaptureSettingsUpdater(Continuation continuation, CallbackState callbackState, RequestInfo requestInfo) {
        super(2, continuation);
        this.cameraState = callbackState;
        this.request = requestInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance with the same state and request, runs its body at once
        // with Unit, and returns Unit.
        CaptureSettingsUpdater captureSettingsUpdater = (CaptureSettingsUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        captureSettingsUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CaptureSettingsUpdater(continuation, this.cameraState, this.request);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspend marker is read but never returned, because no step here suspends.
        CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CallbackState callbackState = this.cameraState;
        long requestId = this.request.id;
        ActionScheduler scheduler = callbackState.scheduler;
        // A null scheduler means there is no active camera, so the failure goes to the callback
        // state and nothing is submitted.
        if (scheduler == null) {
            callbackState.fail(new CameraStateException("Camera is not active."));
        } else {
            boolean isLatest = false;
            synchronized (callbackState.lock) {
                // The id is compared under the lock, so a request superseded by a newer one drops
                // out without applying anything.
                isLatest = requestId == callbackState.activeId;
            }
            // Only the most recent request applies its settings.
            if (isLatest) {
                int iMode;
                int iFlashMode;
                boolean torch;
                Integer num;
                Integer preferredAeMode;
                // All five values are copied in one locked block, so they come from the same
                // moment even if another thread changes them.
                synchronized (callbackState.lock) {
                    iMode = callbackState.mode;
                    iFlashMode = callbackState.flashMode;
                    torch = callbackState.torch;
                    num = callbackState.exposure;
                    preferredAeMode = callbackState.preferredAeMode;
                }

                // Focus mode 4 is the default. It stays in place when the wanted mode is
                // unavailable but 4 is supported.
                int iIntValue = 4;
                int iAeMode = callbackState.aeMode(iMode, torch, num);
                // An explicit preference wins. Otherwise flash mode 3 gives 3 and any other value
                // gives 4, so flash mode 1 yields 4.
                int iIntValue2 = preferredAeMode != null ? preferredAeMode.intValue() : ((iFlashMode == 1 || iFlashMode != 3) ? 4 : 3);

                // The exposure mode from mode, torch and exposure is passed through the device
                // characteristics before it goes into the request.
                Pair mapEntry = new Pair(CaptureRequest.CONTROL_AE_MODE, CameraModes.resolveAeMode(callbackState.camera.characteristics, iAeMode));

                Intrinsics.checkNotNullParameter(callbackState.camera.characteristics, "<this>");
                // Falls back to mode 4, then 1, then 0 when the wanted focus mode is unavailable.
                if (CameraModes.afModes(callbackState.camera.characteristics).contains(iIntValue2)) {
                    iIntValue = iIntValue2;
                } else if (!CameraModes.afModes(callbackState.camera.characteristics).contains(4)) {
                    iIntValue = CameraModes.afModes(callbackState.camera.characteristics).contains(1) ? 1 : 0;
                }

                Pair mapEntry2 = new Pair(CaptureRequest.CONTROL_AF_MODE, iIntValue);
                DeviceCharacteristics characteristics = callbackState.camera.characteristics;
                Intrinsics.checkNotNullParameter(characteristics, "<this>");
                // White balance is set to 1 when the device lists mode 1, and to 0 otherwise.
                boolean z = CameraModes.awbModes(characteristics).contains(1) || CameraModes.awbModes(characteristics).contains(1);
                Map mapMapOf = MapsKt.mapOf(new Pair[]{
                        mapEntry,
                        mapEntry2,
                        new Pair(CaptureRequest.CONTROL_AWB_MODE, z ? 1 : 0)
                });

                try {
                    Deferred deferredSubmit = scheduler.submit(mapMapOf, MeteringParams.DEFAULT, SubmitOption.STANDARD);
                    List listCopyOf;
                    synchronized (callbackState.lock) {
                        // The callbacks are copied into a new list under the lock, so the
                        // completion handler iterates a fixed snapshot.
                        listCopyOf = CollectionsKt.toList(callbackState.callbacks);
                    }
                    ((Job) deferredSubmit).invokeOnCompletion(new CallbackFunction(0, listCopyOf, callbackState));
                } catch (Exception e) {
                    // A failure thrown while submitting or attaching the handler goes to the
                    // callback state instead of escaping the coroutine.
                    callbackState.fail(e);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
