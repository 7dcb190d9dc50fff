package app.futures

import app.camera.CallbackFunction as CompletionForwarder
import C.FutureResolver
import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeoutOrNull

fun Deferred<*>.asListenableFuture() =
  CallbackToFutureAdapter.getFuture(FutureResolver(25, this, "Deferred.asListenableFuture"))

/** Waits up to [timeoutMs] for this to finish; false when the time runs out first. */
internal suspend fun Job.awaitWithTimeout(timeoutMs: Long): Boolean {
  // Since join yields Unit, withTimeoutOrNull gives null only when the time runs out, so a job
  // that ends within the limit returns true.
  return withTimeoutOrNull(timeoutMs) {
    // A cancelled or failed job still counts as finished, because join does not rethrow the job's
    // failure.
    join()
  } != null
}

/** Hands the completion of this job on to [destination]. */
internal fun Job.forwardTo(destination: kotlinx.coroutines.CompletableDeferred<*>) {
  invokeOnCompletion(CompletionForwarder(11, this, destination) as (Throwable?) -> Unit)
}
