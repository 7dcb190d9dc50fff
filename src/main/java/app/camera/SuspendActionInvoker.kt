/*
 * Holds the arguments for one metering run and, when invoked, suspends on runMetering and returns
 * its result unchanged.
 */
package app.camera

import app.metering.MeteringCallback

class SuspendActionInvoker(
    val focusController: MeteringController,
    val params: MeteringParams,
    val resultMap: Map<*, *>,
    val callback: MeteringCallback
) {
    suspend fun invoke(): Any? {
        return focusController.runMetering(params, resultMap, callback)
    }
}
