package app.concurrent

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Each queue is bounded, and threads above the core size start only once the queue is full; tasks
 * beyond capacity are rejected by the default policy.
 */
object ExecutorPools {

    /**
     * Executes logger related runs in another thread
     */
    @JvmField
    val logExecutor = ThreadPoolExecutor(
        1,
        3,
        10,
        TimeUnit.SECONDS,
        LinkedBlockingQueue(100),
        NamedThreadFactory("logs")
    )

    /**
     * Executes init related runs in another thread
     */
    @JvmField
    val initExecutor = ThreadPoolExecutor(
        0,
        2,
        10,
        TimeUnit.SECONDS,
        LinkedBlockingQueue(50),
        NamedThreadFactory("init-bg")
    )

    /**
     * Executes all tracking logs in another thread
     */
    @JvmField
    val trackingExecutor = ThreadPoolExecutor(
        1,
        2,
        10,
        TimeUnit.SECONDS,
        LinkedBlockingQueue(100),
        NamedThreadFactory("tracking")
    )

}
