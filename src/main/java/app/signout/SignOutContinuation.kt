package app.signout

/** Waits for the owner's pending work, then passes its scope on to the coroutine library. */
internal suspend fun SignOutOwner.signOut() {
  pendingWork.await()
  d7.C_2.f(scopeHolder.scope)
}
