/*
 * Suspends on the controller's awaitFocus and returns whatever it yields.
 */
package app.camera

class SuspendResultForwarder(
    val controller: CameraFocusControl
) {
    suspend fun invoke(): Any? {
        return controller.awaitFocus()
    }
}
