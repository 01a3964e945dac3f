/*
 * Background job that downloads the rider number directory and replaces the local masked-number
 * table with it. On the IO dispatcher it sends a start event and calls the API. It then flattens
 * providers, directories and numbers into rows, deletes and inserts them in one transaction, and
 * sends a done event with the row count. The last-sync time is saved after any successful
 * response, even when the provider list is null or empty and the table is left unchanged.
 */
package com.library.zomato.calleridprovider.workers

import android.content.Context
import android.telephony.PhoneNumberUtils
import androidx.room.CoroutinesRoom
import androidx.room.withTransaction
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.analytics.event.AnalyticsEvent
import app.api.RiderNumbersApi
import app.callerid.db.DeleteNumbersCallable
import app.callerid.db.InsertNumbersCallable
import app.callerid.db.MaskedNumberDaoImpl
import com.library.zomato.calleridprovider.api.RiderNumbersResponse
import com.library.zomato.calleridprovider.db.CalleridDb
import com.zomato.commons.logging.ZCrashLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.call.ApiClients
import app.resources3.SharedPrefs

class RiderNumberSyncWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

  override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
    /* Fire event for tracking sync stats */
    AnalyticsEvent.newBuilder().apply {
      eventName = "callerid_sync_started"
    }.send()

    val riderNumbersApi = ApiClients.create(
        RiderNumbersApi::class.java
    )

    //make api call
    val response = try {
      riderNumbersApi.getRiderNumbers()
    } catch (e: Exception) {
      ZCrashLogger.e(e)
      // A thrown error, such as lost connectivity, returns retry so WorkManager reschedules the
      // job; an HTTP error status or an empty body fails the job instead.
      return@withContext Result.retry()
    }

    val res = if (response.isSuccessful) response else null

    if (null == res) {
      return@withContext Result.failure()
    }

    val body = res.body() ?: return@withContext Result.failure()

    // Deletes all rider numbers and Inserts new list
    body.data?.providers?.takeIf(List<RiderNumbersResponse.Data.Provider>::isNotEmpty)?.let {
      val databaseNumbers = ArrayList<CalleridDb.MaskedNumber>()
      // Each number becomes one row, so one provider with two directories of three numbers each
      // gives six rows.
      it.forEach { p ->
        p.directory?.forEach { d ->
          d.numbers?.forEach { pn ->
            databaseNumbers.add(
                CalleridDb.MaskedNumber(
                    PhoneNumberUtils.formatNumberToE164(pn, d.countryCode ?: "IN"),
                    p.name ?: "",
                    d.type ?: ""
                )
            )
          }
        }
      }

      val callerIdDb = CalleridDb.getInstance(applicationContext)
      // Running both steps in one transaction means a failure in either rolls back both, so the
      // old rows stay in place.
      callerIdDb.withTransaction {
        (callerIdDb.getDao() as MaskedNumberDaoImpl).let { dao ->
          CoroutinesRoom.execute(dao.database, true, DeleteNumbersCallable(dao))
        }
        (callerIdDb.getDao() as MaskedNumberDaoImpl).let { dao ->
          CoroutinesRoom.execute(dao.database, true, InsertNumbersCallable(dao, databaseNumbers))
        }
      }

      /* Fire event for tracking sync stats */
      AnalyticsEvent.newBuilder().apply {
        eventName = "callerid_sync_done"
        variable1 = databaseNumbers.count().toString()
      }.send()
    }

    SharedPrefs.putLong(KEY_DIR_LAST_SYNCED_AT, System.currentTimeMillis())
    return@withContext Result.success()
  }

  companion object {
    const val KEY_DIR_LAST_SYNCED_AT = "last_directory_sync"
  }
}
