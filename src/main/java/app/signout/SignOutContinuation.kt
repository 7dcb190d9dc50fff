package app.signout

import kotlinx.coroutines.cancel

/** Waits for the owner's pending work, then cancels its scope. */
internal suspend fun SignOutOwner.signOut() {
  pendingWork.await()
  scopeHolder.scope.cancel()
}
