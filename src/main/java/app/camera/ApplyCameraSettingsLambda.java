/*
 * A coroutine body that reads the camera's current setting value and stores it as the mode of a
 * shared callback state. It refreshes that state only when the mode actually changes. invoke
 * builds a fresh copy through create and runs invokeSuspend on it, and invokeSuspend never
 * suspends. The setting is read from a SettingsFlow over the captured sessions, and only when its
 * state reports ready.
 */
package app.camera;

import java.util.Set;

import app.signout.SettingsFlow;
import cameracore.CameraMetadata;
import cameracore.CameraState;
import cameracore.SettingValue;
import app.coroutines.CoroutineIntrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ApplyCameraSettingsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Set sessions;
    public final CallbackState owner;

    /**
     * Arity 2 goes to SuspendLambda. Each copy made by create gets the same set and state
     * references, so every run works on the same owner.
     */
    public ApplyCameraSettingsLambda(Continuation continuation, Set set, CallbackState callbackState) {
        super(2, continuation);
        this.sessions = set;
        this.owner = callbackState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyCameraSettingsLambda) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyCameraSettingsLambda(continuation, this.sessions, this.owner);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object unused = CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        // An empty session set skips all the work, so the mode and refresh are left untouched.
        if (!this.sessions.isEmpty()) {
            Set sessions = this.sessions;
            int changed = 1;
            SettingsFlow settingsFlow = new SettingsFlow(sessions, true);
            boolean c = ((CameraState) settingsFlow.state.getValue()).isReady();
            Integer num = null;
            CameraMetadata cameraMetadata;
            // Metadata is read only when the state is ready. Otherwise it stays null and the mode
            // falls back to 1.
            if (c) {
                cameraMetadata = (CameraMetadata) settingsFlow.metadata.getValue();
            } else {
                cameraMetadata = null;
            }

            // -1 marks an unset value; fall back to 1.
            int intValue;
            // For example, a setting value of 3 gives mode 3. A value of -1, null settings or null
            // metadata all give mode 1.
            if (cameraMetadata != null) {
                SettingValue settings = cameraMetadata.settings;
                if (settings != null) {
                    int value = settings.value;
                    Integer boxed = value;
                    if (value != -1) {
                        num = boxed;
                    }
                    if (num != null) {
                        intValue = num;
                    } else {
                        intValue = 1;
                    }
                } else {
                    intValue = 1;
                }
            } else {
                intValue = 1;
            }

            CallbackState callbackState;
            // The compare and set happen under the owner's lock, so two writers can't both see the
            // old mode. refresh runs only after the lock is released. For example, when the
            // current mode is 1 and the new value is 1, changed becomes 0 and refresh is skipped.
            synchronized (this.owner.lock) {
                callbackState = this.owner;
                if (callbackState.mode != intValue) {
                    callbackState.mode = intValue;
                } else {
                    changed = 0;
                }
            }
            if (changed != 0) {
                callbackState.refresh();
            }
        }
        return Unit.INSTANCE;
    }
}
