package app.camera

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CompletableDeferred
import app.futures.forwardTo

class ActionListDispatcher(
    val source: FocusActionSource,
    val actions: ArrayList<CompletableDeferred<*>>
) {
    /**
     * The created list and actions are paired by index, so actions must have at least as many
     * entries, or indexing throws.
     */
    suspend fun invoke() {
        val list = source.createActions()

        // Each created item is forwarded to the action at the same index
        for ((i, item) in list.withIndex()) {
            (item as Deferred<Any?>).forwardTo(actions[i])
        }
    }
}
