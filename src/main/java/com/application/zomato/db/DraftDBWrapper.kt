package com.application.zomato.db

import android.content.Context
import android.os.AsyncTask
import androidx.room.Room
import app.cache2.DraftEntity
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.library.garsario.model.Draft
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DraftDBWrapper(context: Context) {

    /**
     * AsyncTask to run task in background and hand its result to onSuccess
     */
    private class BackgroundTask<T>(
        private val task: () -> T,
        private val onSuccess: (T) -> Unit
    ): AsyncTask<Unit, Unit, T>() {
        override fun doInBackground(vararg params: Unit?): T {
            return task.invoke()
        }

        override fun onPostExecute(result: T) {
            onSuccess.invoke(result)
        }
    }

    /**
     * Locks on the DraftDB companion object; since getDatabase is always null, each wrapper builds
     * its own Room instance named "draft_db".
     */
    private val database = synchronized(com.application.zomato.db.DraftDB) {
        DraftDB.getDatabase ?: run { Room.databaseBuilder(
            context,
            DraftDB::class.java,
            "draft_db")
            .build() }
    }

    private val timeoutMs: Long = 4000

    /**
     * Background Task Creation For Insert operation,
     * Called on main, Returns on main
     */
    fun addOrUpdate(modelDraft: Draft, userId: Int, onSuccess: (Long) -> Unit) {
        with(modelDraft) {
            // Runs the insert off the main thread; onSuccess gets the dao's Long result on the
            // main thread.
            BackgroundTask(task = {
                val data = DraftEntity(
                    resid,
                    revId,
                    timestamp,
                    name,
                    reviewUniqueKey,
                    text,
                    rating,
                    locality,
                    ratingColor,
                    restaurantCityId,
                    selectedPhotos,
                    tagReviewMap,
                    tagWithUserMap,
                    resThumbUrl,
                    authorId = userId,
                    reviewTags = reviewTags,
                    reviewTypes = experience)
                data.authorId = userId
                database.draftDao().addOrUpdate(data= data)
            }, onSuccess)
        }.execute()
    }

    /**
     * Synchronous Call Over the Room's Background Thread
     */
    fun getDraft(id: Int, userId: Int, experience: String): Draft {
        return try {
            // Only the returned value is used, so onSuccess does nothing.
            val task = BackgroundTask(task = {
                toDraft(database.draftDao().getDraft(id = id, authorId = userId, experience = experience))
            }, onSuccess = {
            })
            // Waits up to four seconds for the read; a null result or any exception, including
            // timeout, gives an empty Draft.
            task.execute().get(timeoutMs, TimeUnit.MILLISECONDS) ?: Draft()
        } catch (e: Exception) {
            ZCrashLogger.e(e)
            return Draft()
        }

    }

    /**
     * Returns the number of drafts saved by the user
     */
    suspend fun getCount(userId: Int): Int = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher, so this may be called from the main thread.
        database.draftDao().getCount(userId)
    }

    /**
     * A null entity maps to a fresh Draft, so callers never get null.
     */
    private fun toDraft(data: DraftEntity?): Draft {
        val draft = Draft()
        data?.let {
            with(it) {
                // The entity's id is stored back into resid, matching the first constructor
                // argument in addOrUpdate.
                draft.resid = id
                draft.revId = revId
                draft.timestamp = timestamp
                draft.name = name
                draft.reviewUniqueKey = reviewUUID
                draft.text = text
                draft.rating = rating
                draft.locality = locality
                draft.ratingColor = color
                draft.restaurantCityId = restaurantCityId
                draft.selectedPhotos = selectedPhoto
                draft.tagReviewMap = reviewUserTags
                draft.tagWithUserMap = withUserTags
                draft.resThumbUrl = resThumbUrl
                draft.reviewTags = reviewTags
                draft.experience = reviewTypes
            }
            return draft
        }
        return draft
    }

    /**
     * Synchronous Call Over the Room's Background Thread
     */
    fun getAllDrafts(limit: Int): List<Draft> {
        val task = BackgroundTask(task = {
            val list = arrayListOf<Draft>()
            database.draftDao().getAllDrafts(limit = limit).forEach {
                list.add(toDraft(it))
            }
            list
        }, {})
        // Blocks the caller with no timeout until the query thread finishes.
        return task.execute().get()
    }

    /**
     * Synchronous Call Over the Room's Background Thread
     */
    fun delete(id: Int, userId: Int, experience: String?) {
        // get() makes the caller wait until the row is gone.
        BackgroundTask(task = {
            database.draftDao().deleteSingle(id, userId, experience = experience)
        }, onSuccess = {}).execute().get()
    }

    /**
     * Deletes on Room's background thread and hands the number of deleted rows to onDeleted on the
     * main thread (the draft result of UploadManager).
     */
    fun delete(id: Int, userId: Int, experience: String?, onDeleted: (Int) -> Unit) {
        BackgroundTask(task = {
            database.draftDao().deleteSingle(id, userId, experience = experience)
        }, onSuccess = onDeleted).execute()
    }

    /**
     * Synchronous Call Over the Room's Background Thread
     */
    fun clear(userId: Int): Int {
        val task = BackgroundTask(task = { database.draftDao().clear(userId = userId) }, {})
        // Returns the value the dao's clear gives for this user, after blocking until it finishes.
        return task.execute().get()
    }
}
