/*
 * Multiplexes several flow collectors by kind, with the target's type set by kind. Kind 0 copies
 * Available and Unavailable events into the tracker's state flow and turns Refresh events into a
 * Unit emission on its refresh signal. Kind 1 feeds camera states into a SessionController under
 * its lock. Kind 2 reloads a PreferenceStore on each Unit signal unless the store is in a Final
 * state. Kind 3 hands values to a consumer. Any other kind keeps the first value and aborts
 * collection.
 */
package camera2;

import availability.AvailabilityEvent;
import availability.AvailableEvent;
import availability.RefreshEvent;
import availability.UnavailableEvent;
import consumers.ValueConsumer;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.internal.AbortFlowException;
import app.coroutines.CoroutineIntrinsics;
import androidx.datastore.core.Final;
import store.PreferenceStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class StateCollector implements FlowCollector {

    public final int kind;
    public final Object target;

    public StateCollector(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object p1, Continuation p2) {
        switch (kind) {
            case 0:
                AvailabilityEvent event = (AvailabilityEvent) p1;
                AvailabilityTracker tracker = (AvailabilityTracker) this.target;
                MutableStateFlow eventsState = tracker.eventsState;
                if (event instanceof AvailableEvent) {
                    eventsState.setValue(event);
                    // The suspension marker obtained here is discarded; setting a state flow value
                    // does not suspend.
                    CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
                } else if (event instanceof UnavailableEvent) {
                    eventsState.setValue(event);
                    CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
                } else if (event instanceof RefreshEvent) {
                    MutableSharedFlow refreshSignal = tracker.refreshSignal;
                    Unit unit = Unit.INSTANCE;
                    // Emitting may suspend while the shared flow applies backpressure, and then
                    // the marker is passed back up so the collector resumes later. Event types
                    // other than the three checked ones are ignored.
                    Object emitted = refreshSignal.emit(unit, p2);
                    if (emitted == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
                        return emitted;
                    }
                    return unit;
                }
                return Unit.INSTANCE;
            case 1:
                CameraState state = (CameraState) p1;
                SessionController session = (SessionController) this.target;
                synchronized (session.lock) {
                    if (state instanceof OpenState) {
                        // An open device is wrapped once per OpenState and stored on the session
                        // before the session sees a new OpenState holding the wrapper. Every other
                        // state is passed through unchanged.
                        SessionDeviceWrapper combinedState = new SessionDeviceWrapper(
                                ((OpenState) state).device);
                        session.device = combinedState;
                        session.updateState(new OpenState(combinedState));
                    } else {
                        session.updateState(state);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Unit unit2 = (Unit) p1;
                PreferenceStore store = (PreferenceStore) this.target;
                // Once the store is Final, signals are ignored and no reload happens.
                if (!(store.stateHolder.current() instanceof Final)) {
                    Object reloaded = PreferenceStore.reload(store, true, p2);
                    if (reloaded == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
                        return reloaded;
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 3:
                ((ValueConsumer) this.target).accept(p1);
                return Unit.INSTANCE;
            default:
                ((Ref.ObjectRef) this.target).element = p1;
                throw new AbortFlowException(this);
        }
    }
}
