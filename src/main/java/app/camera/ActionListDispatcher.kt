package app.camera

import d7.F_2
import d7.r_2
import app.futures.FutureUtils

class ActionListDispatcher(
    val source: FocusActionSource,
    val actions: ArrayList<r_2<*>>
) {
    /**
     * The created list and actions are paired by index, so actions must have at least as many
     * entries, or indexing throws.
     */
    suspend fun invoke() {
        val list = source.createActions()

        // Each created item is forwarded to the action at the same index
        for ((i, item) in list.withIndex()) {
            FutureUtils.forwardTo(item as F_2<Any?>, actions[i])
        }
    }
}
