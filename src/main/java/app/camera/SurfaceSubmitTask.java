/*
 * A coroutine body that takes the deferrable surface from a surface source and submits it to a
 * settings flow. It never suspends, and each invocation works on a fresh copy sharing the same
 * target and source.
 */
package app.camera;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.coroutines.CoroutineIntrinsics;
import app.signout.SettingsFlow;
import cameracore.DeferrableSurface;
import capture.SurfaceSource;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SurfaceSubmitTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsFlow surfaceTarget;
    public final SurfaceSource surfaceSource;

    public SurfaceSubmitTask(SettingsFlow settings, SurfaceSource source, Continuation continuation) {
        super(2, continuation);
        this.surfaceTarget = settings;
        this.surfaceSource = source;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is created per call and run at once, and Unit is returned.
        SurfaceSubmitTask surfaceSubmitTask = (SurfaceSubmitTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        surfaceSubmitTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SurfaceSubmitTask(this.surfaceTarget, this.surfaceSource, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        DeferrableSurface deferrableSurface = this.surfaceSource.surface;
        // A null surface throws here, so submit is never called with null.
        Intrinsics.checkNotNullExpressionValue(deferrableSurface, "getDeferrableSurface(...)");
        this.surfaceTarget.submit(deferrableSurface);
        return Unit.INSTANCE;
    }
}
