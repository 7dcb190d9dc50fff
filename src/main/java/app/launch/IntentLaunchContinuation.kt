/*
 * Builds an intent on the launcher's dispatcher, delivers it, and then passes the outcome to the
 * callback as a Result.
 */
package app.launch

import app.camera.CallbackFunction
import app.launcher.IntentLauncher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

private suspend inline fun IntentLauncher.launchIntent(callback: CallbackFunction, arguments: Map<String, Any?>) {
    try {
        val intent = withContext(dispatcher as CoroutineDispatcher) {
            buildIntent(this@launchIntent, arguments)
        }
        deliver(intent)
        callback(Result.success(Unit))
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still cancels, rather than being reported to
        // the callback as a failure.
        throw e
    } catch (e: Throwable) {
        callback(Result.failure<Unit>(e))
    }
}
