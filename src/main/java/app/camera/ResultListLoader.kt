package app.camera

import com.google.android.gms.internal.mlkit_vision_face_bundled.U5_2
import futures.FutureUtils
import futures.ListFuture
import cameracore.DeferrableSurface as DeferredSurface
import kotlinx.coroutines.guava.await

/**
 * Joins the surface futures in input order, each wrapped by FutureUtils.nonCancelling first.
 */
suspend fun ResultListLoader(results: List<DeferredSurface>): Any? {
    return (
        ListFuture(
            ArrayList(
                buildList {
                    for (mediaResult in results) {
                        add(FutureUtils.nonCancelling(mediaResult.surfaceFuture()))
                    }
                }
            ),
            false, U5_2.a()
        )
    ).await()
}
