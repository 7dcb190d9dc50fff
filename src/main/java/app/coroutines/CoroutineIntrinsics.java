/*
 * Exposes the Kotlin coroutine suspension marker; the $annotations method is empty and has no
 * effect.
 */
package app.coroutines;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class CoroutineIntrinsics {
    public static Object getCOROUTINE_SUSPENDED() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public static void getCOROUTINE_SUSPENDED$annotations() {}
}
