/*
 * Names and configures the threads created for the ExecutorPools executors. Each thread is
 * non-daemon, normal-priority and joins the security manager's group or the caller's.
 */
package app.concurrent

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory(private val prefix: String) : ThreadFactory {

    private val poolNumber: AtomicInteger = AtomicInteger(1)
    private val group: ThreadGroup
    private val threadNumber = AtomicInteger(1)
    private val namePrefix: String

    init {
        val s = System.getSecurityManager()
        group = if (s != null) s.threadGroup else Thread.currentThread().threadGroup
        // The counter belongs to this instance, so the prefix "logs" gives names
        // "logs-1-thread-1", "logs-1-thread-2".
        namePrefix = "$prefix-${poolNumber.getAndIncrement()}-thread-"
    }

    override fun newThread(runnable: Runnable): Thread {
        val t = Thread(group, runnable, "$namePrefix${threadNumber.getAndIncrement()}", 0)
        // A thread inherits daemon status and priority from its creator, so both are reset here.
        if (t.isDaemon) t.isDaemon = false
        if (t.priority != Thread.NORM_PRIORITY) t.priority = Thread.NORM_PRIORITY
        return t
    }

}
