/*
 * Exposes coroutine scopes backed by the shared ExecutorPools, so coroutine work runs on the same
 * named log, init and tracking threads.
 */
package app.concurrent

import kotlinx.coroutines.CoroutineScope as c0
import kotlinx.coroutines.asCoroutineDispatcher

object AppDispatchers {

    val logDispatcher: c0 = c0(ExecutorPools.logExecutor.asCoroutineDispatcher())

    val initDispatcher: c0 = c0(ExecutorPools.initExecutor.asCoroutineDispatcher())

    val trackingDispatcher: c0 = c0(ExecutorPools.trackingExecutor.asCoroutineDispatcher())

}
