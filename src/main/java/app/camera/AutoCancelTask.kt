/*
 * Waits delayMillis, then fails completer with a CameraCancelException, clears the
 * callbackHandler's pending request under its lock, calls update on the handler and finally resets
 * the scheduler.
 */
package app.camera

import android.util.Log
import app.camera2.CameraCancelException
import com.google.android.gms.internal.mlkit_vision_face_bundled.A4_2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay

class AutoCancelTask(
    val delayMillis: Long,
    val focusController: FocusMeteringController,
    val scheduler: ActionScheduler,
    val completer: CompletableDeferred<*>
) {
    suspend fun invoke() {
        // Delays execution for the specified period of time
        delay(delayMillis)

        if (A4_2.e("CXCP")) {
            Log.d(
                "CXCP",
                "triggerAutoCancel: auto-canceling after $delayMillis ms"
            )
        }

        val cancellationException = CameraCancelException("Cancelled by cancelFocusAndMetering()")
        // Callers awaiting completer get this exception instead of a value.
        completer.completeExceptionally(cancellationException)

        // Clears the pending request within the callbackHandler
        val callbackHandler = focusController.callbackHandler
        // Holding lock keeps this write from interleaving with other code synchronized on the same
        // lock.
        synchronized(callbackHandler.lock) {
            callbackHandler.pending = null
        }

        callbackHandler.update()
        scheduler.reset()
    }
}
