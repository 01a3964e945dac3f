/*
 * A WorkManager job that checks only whether TokenRefresher reports itself enabled. If it does,
 * the work ends in success; if not, Result.retry() asks WorkManager to run it again after its
 * backoff delay.
 */
package com.zomato.notifications.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.notify.device.TokenRefresher

class AddDeviceWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    companion object {
        val TAG: String = AddDeviceWorker::class.java.simpleName
        /** The unique-work name that keeps one pending add-device request at a time. */
        const val UNIQUE_TASK_NAME = "add_device_worker"
    }

    override fun doWork(): Result {
        if (TokenRefresher.instance.isEnabled()) {
            return Result.success()
        }
        return Result.retry()
    }

}
