/*
 * Background WorkManager job that runs one sync through the shared JumboSyncManager instance, logs
 * each run at warning level and reports the outcome back to WorkManager.
 */
package com.library.zomato.jumbo2.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.analytics3.JumboFacade
import app.analytics3.JumboSyncManager

class JumboDataSyncWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    companion object {
        var TAG: String = "JumboDataSyncWorker"
    }

    override fun doWork(): Result {
        // Starts as retry, so a false sync result makes WorkManager schedule the job again; only a
        // true result switches it to success.
        var result = Result.retry()

        JumboFacade.logWarning(TAG, "running jumbo data sync service")

        val allDbCompleted = JumboSyncManager.getInstance().performSync()

        if (allDbCompleted) {
            JumboFacade.logWarning(TAG, "on sync completed in JumboDataSyncService")
            result = Result.success()
        } else {
            JumboFacade.logWarning(TAG, "on sync failed in JumboDataSyncService")
        }

        return result
    }
}
