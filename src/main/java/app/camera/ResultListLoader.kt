package app.camera

import com.google.common.util.concurrent.Futures
import cameracore.DeferrableSurface as DeferredSurface
import kotlinx.coroutines.guava.await

/**
 * Joins the surface futures in input order, each wrapped by Futures.nonCancellationPropagating first.
 */
suspend fun ResultListLoader(results: List<DeferredSurface>): Any? {
    return (
        Futures.successfulAsList(
            ArrayList(
                buildList {
                    for (mediaResult in results) {
                        add(Futures.nonCancellationPropagating(mediaResult.surfaceFuture()))
                    }
                }
            )
        )
    ).await()
}
