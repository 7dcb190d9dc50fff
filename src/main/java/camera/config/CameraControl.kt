/*
 * Merges capture request options into shared camera state and exposes the pending work as futures.
 * attach stores the session holder that addCaptureRequestOptions builds its continuation on. reset
 * fails any pending continuations and detaches the state listener, and a later attach with a
 * non-null holder registers it again.
 */
package camera.config

import app.camera.CaptureControl
import app.camera.CaptureRequestHolder
import app.camera.RequestHelper
import app.camera.SessionHelper
import config.CameraConfig.OptionPriority as MeteringCallback
import cameracore.MutableConfig
import config.ConfigOption as Option
import app.camera.state.CameraState
import app.camera2.CameraInactiveException
import C.FutureResolver
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class CameraControl(
  val state: CameraState,
  val sessionHelper: SessionHelper,
  val requestHelper: RequestHelper,
) : CaptureControl {
  var session: CaptureRequestHolder? = null

  override fun attach(holder: CaptureRequestHolder?) {
    session = holder
    if (holder != null) {
      // Removing before adding keeps the state registered at most once when attach is called
      // repeatedly.
      requestHelper.removeListener(state)
      requestHelper.addListener(state, sessionHelper.executor)
      state.createContinuation(holder, false)
    }
  }

  fun addCaptureRequestOptions(config: CameraConfigHolder): ListenableFuture<*> {
    // binderLock serializes these writes to the shared config builder with any other code holding
    // that lock.
    synchronized(state.binderLock) {
      config.optionSet().forEach {
        @Suppress("UNCHECKED_CAST")
        val option = it as Option<Any>
        (state.configBuilder.mutableConfig as MutableConfig).insertOption(
          option,
          MeteringCallback.ALWAYS_OVERRIDE,
          config.getOption(option),
        )
      }
    }
    // Created after the options are merged so the continuation sees them; session is null until
    // attach has supplied a holder.
    val job = state.createContinuation(session, true)
    // Cancelling the returned future does not cancel the underlying one.
    return Futures.nonCancellationPropagating(
      CallbackToFutureAdapter.getFuture(FutureResolver(25, job, "addCaptureRequestOptions"))
    )
  }

  override fun reset() {
    synchronized(state.continuationLock) {
      state.updateContinuation?.let {
        // Each field is cleared before its continuation is failed, all under continuationLock, so
        // the same continuation cannot be failed twice.
        state.updateContinuation = null
        it.failWith(CameraInactiveException("The camera control has became inactive."))
      }
      state.requestContinuation?.let {
        state.requestContinuation = null
        it.failWith(CameraInactiveException("The camera control has became inactive."))
      }
    }
    requestHelper.removeListener(state)
  }
}
