/*
 * For each broadcast received, posts an analytics event and enqueues AddDeviceWorker as unique
 * work that waits for a network connection.
 */
package com.zomato.notifications.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent

import com.zomato.notifications.workers.AddDeviceWorker

import java.util.concurrent.TimeUnit

class AppUpdateBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context does nothing.
        context?.let {
            JumboFacade.postEvent(AnalyticsEvent.newBuilder().apply { eventName = "AppUpdateBroadcast" }.build(), "")
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            val addDeviceTask = OneTimeWorkRequest.Builder(AddDeviceWorker::class.java)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000, TimeUnit.MILLISECONDS)
                    .setConstraints(constraints)
                    .build()
            // REPLACE cancels any earlier request under the same name, so repeated broadcasts
            // leave one. Failed runs retry with exponential backoff starting at 30 seconds.
            WorkManager.getInstance().enqueueUniqueWork(AddDeviceWorker.UNIQUE_TASK_NAME, ExistingWorkPolicy.REPLACE, addDeviceTask)
        }
    }
}
