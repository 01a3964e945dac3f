package com.zomato.commons.polling

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Repeats a piece of work until told to stop: after each run the result goes to the callback,
 * then [shouldContinuePolling] decides whether to go on and [nextIntervalDelayInMillis] how long
 * to wait (null stops). A failed run is reported to the callback and ends the polling. With an
 * owner, polling ends when the owner is destroyed. Results and callbacks are on the main thread.
 */
abstract class LifecycleAwarePoller<T> : LifecycleEventObserver {

    interface Callback<T> {
        fun onSuccess(response: T?)
        fun onFailure(exception: Exception?)
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var job: Job? = null
    private var owner: LifecycleOwner? = null

    /** True while a polling loop is running. */
    val isPolling: Boolean
        get() = job?.isActive == true

    abstract suspend fun doWork(): T?

    abstract fun nextIntervalDelayInMillis(data: T?): Long?

    abstract fun shouldContinuePolling(data: T?): Boolean

    /** Called when a polling loop starts. */
    open fun onPollerStarted() {}

    /** Called before each wait for the next run, with the last result. */
    open fun onPollerReStarted(data: T?) {}

    /** Starts polling (stopping any earlier loop of this poller) after the initial delay. */
    fun explicitStart(owner: LifecycleOwner? = null, callback: Callback<T>? = null, initialDelayInMillis: Long = 0L) {
        explicitStop()
        if (owner != null) {
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
            this.owner = owner
            owner.lifecycle.addObserver(this)
        }
        onPollerStarted()
        job = scope.launch {
            if (initialDelayInMillis > 0) delay(initialDelayInMillis)
            while (true) {
                val result = try {
                    doWork()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    callback?.onFailure(e)
                    break
                }
                callback?.onSuccess(result)
                if (!shouldContinuePolling(result)) break
                val next = nextIntervalDelayInMillis(result) ?: break
                onPollerReStarted(result)
                delay(next)
            }
            if (job === coroutineContext[Job]) job = null
        }
    }

    /** Stops polling; a run in progress is cancelled and its result dropped. */
    fun explicitStop() {
        job?.cancel()
        job = null
        owner?.lifecycle?.removeObserver(this)
        owner = null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) explicitStop()
    }
}
