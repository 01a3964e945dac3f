package app.concurrent

import b5.a.c0
import d.k.d.j.e.k.r0

/**
 * Each dispatcher is backed by its own bounded executor from ExecutorPools.
 */
object AppDispatchers {

    val logDispatcher: c0 = r0.b(r0.F0(ExecutorPools.logExecutor))

    val initDispatcher: c0 = r0.b(r0.F0(ExecutorPools.initExecutor))

    val trackingDispatcher: c0 = r0.b(r0.F0(ExecutorPools.trackingExecutor))

}
