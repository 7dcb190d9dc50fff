/*
 * Wraps an AndroidCameraState with a reference-counted lease and at most one attached
 * SessionController. The constructor builds the lease as an ExecutorTask around a kind-0
 * DispatchingTask, which calls the dispatcher with this camera when run. It also launches a
 * CameraStateWatcher coroutine on the given scope. Callers take lease tokens with acquire, attach
 * a session with setSession, and end with close, which releases the lease before closing the
 * camera state. awaitClosed suspends until the camera state flow reports a closing or closed
 * state.
 */
package camera2;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import async.Launcher;
import app.camera.CallbackDispatcher;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.coroutines.CoroutineIntrinsics;
import lease.ExecutorTask;
import lease.LeaseToken;
import pipe.CameraIds;

import kotlin.Unit;

public final class ActiveCamera {

    /**
     * Its state flow is both what awaitClosed watches and what setSession forwards into each new
     * session.
     */
    public final AndroidCameraState cameraState;
    /**
     * Not null-checked in the constructor, unlike the other reference parameters, so it may be
     * null.
     */
    public final Set useCases;
    public final ExecutorTask lease;
    /**
     * Replaced by each setSession call; the previous value is shut down at that point.
     */
    public SessionController currentSession;

    public ActiveCamera(AndroidCameraState androidCameraState, Set useCases,
            CoroutineScope scope, CallbackDispatcher backendDispatchFunctions) {
        Intrinsics.checkNotNullParameter(androidCameraState, "androidCameraState");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.cameraState = androidCameraState;
        this.useCases = useCases;
        // The lease is built before the watcher coroutine starts, so the watcher can already find
        // it through this instance.
        this.lease = new ExecutorTask(scope,
                new DispatchingTask(0, backendDispatchFunctions,
                        this));
        Launcher.launch(scope, null, new CameraStateWatcher(this, null), 3);
    }

    /**
     * Returns null once the lease has been released, so a caller holding null must not use the
     * camera. Otherwise it returns a new token over the same lease for every call, each counted
     * once in refCount.
     */
    public final LeaseToken acquire() {
        ExecutorTask lease = this.lease;
        synchronized (lease.lock) {
            if (lease.released) {
                return null;
            }
            lease.refCount++;
            // The first holder cancels any pending close
            if (lease.refCount == 1) {
                Job existing = (JobSupport) lease.closeJob;
                if (existing != null) {
                    existing.cancel(null);
                }
                lease.closeJob = null;
            }
            Unit unit = Unit.INSTANCE;
        }
        return new LeaseToken(lease);
    }

    /**
     * Uses first with a StateCheckContinuation predicate, so it resumes at the first state that is
     * ClosingState or ClosedState, or at once if the current one already is. The matched state is
     * dropped. The caller gets either the suspension marker or Unit.
     */
    public final Object awaitClosed(Continuation continuation) {
        Object result = FlowKt.first(this.cameraState.state, new StateCheckContinuation(2, null), continuation);
        if (result != CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            result = Unit.INSTANCE;
        }
        if (result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void close() {
        // Releasing the lease first means acquire returns null from here on, even while the camera
        // state is still closing.
        this.lease.release();
        this.cameraState.close();
    }

    /**
     * The old session is shut down before the new one is wired up, so the two are never fed camera
     * states at the same time.
     */
    public final Unit setSession(SessionController session,
            LeaseToken releaseTask) {
        SessionController old = this.currentSession;
        this.currentSession = session;
        if (old != null) {
            old.shutdown(null);
        }
        MutableStateFlow frameFeatureState = this.cameraState.state;
        Object lock = session.lock;
        Unit unit;
        // Checking closed and starting the forwarder under the session's lock keeps this step
        // atomic with respect to anything else that takes session.lock.
        synchronized (lock) {
            if (session.closed) {
                // A session that closed before it was attached never receives the token, so the
                // token is closed here instead of being left held.
                releaseTask.close();
                unit = Unit.INSTANCE;
            }
            else {
                // Starts a StateForwarder in the session's own scope that carries camera states
                // from the camera state flow to this session. Its job and the lease token are
                // stored on the session.
                session.job = Launcher.launch(session.scope, null,
                        new StateForwarder(frameFeatureState, session, null),
                        3);
                session.leaseToken = releaseTask;
                unit = Unit.INSTANCE;
            }
        }
        if (unit == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            return unit;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        String string = String.valueOf(CameraIds.format(this.cameraState.cameraId));
        int hash = hashCode();
        CharsKt.checkRadix(16);
        String substring = Integer.toString(hash, 16);
        Intrinsics.checkNotNullExpressionValue(substring, "toString(...)");
        return "ActiveCamera(cameraId=" + string + ")@" + substring;
    }
}
