/*
 * Keeps a per-user, per-city search history in SQLite through the Room database's open helper.
 * Inserts stamp each row with the current time, reads filter by city and user and come back newest
 * first, and deletes prune by age, by record, by user or down to a newest-N window. Every call
 * except getRowCount switches to the IO dispatcher itself, so getRowCount runs on whatever thread
 * calls it.
 */
package app.search.v14.recent

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The recent searches' store, the DAO that RecentSearchesDB_Impl holds: one row of its RECENTSEARCHES table per
 * search, stamped with the time it was stored. The suspending calls run on the IO dispatcher, as the database may
 * not be used on the main thread; values go to SQLite as parameters.
 */
class RecentSearchDaoImpl(private val database: RoomDatabase) : RecentSearchDao {

    /**
     * Looked up on every access, so each read and write goes to the database the open helper holds
     * at that moment.
     */
    private val db get() = database.openHelper.writableDatabase

    /**
     * Reads columns by position, so it relies on SELECT * giving the id at 0 and the other columns
     * in the order insertRecentSearch writes them; use closes the cursor even when reading throws.
     */
    private fun Cursor.toRecentSearches(): List<RecentSearches> = use {
        val list = ArrayList<RecentSearches>()
        while (it.moveToNext()) {
            list.add(RecentSearches(it.getString(1), it.getString(2), it.getInt(3), it.getInt(4), it.getLong(5),
                it.getString(6), it.getString(7), it.getString(8)).apply { recordId = it.getInt(0) })
        }
        list
    }

    /**
     * COUNT(*) always yields one row, so the 0 fallback only covers a cursor with no row.
     */
    private fun count(sql: String, args: Array<Any>): Int = db.query(sql, args).use { if (it.moveToFirst()) it.getInt(0) else 0 }

    override suspend fun insertRecentSearch(title: String, deeplink: String, cityId: Int, userId: Int,
                                            prefixIconCode: String, trackingTableName: String, trackingPayload: String): Int =
        withContext(Dispatchers.IO) {
            val values = ContentValues().apply {
                put("Title", title)
                put("Deeplink", deeplink)
                put("CityID", cityId)
                put("UserID", userId)
                put("Timestamp", System.currentTimeMillis())
                put("PrefixIconCode", prefixIconCode)
                put("TrackingTableName", trackingTableName)
                put("TrackingPayload", trackingPayload)
            }
            // -1 when the row could not be stored
            db.insert("RECENTSEARCHES", SQLiteDatabase.CONFLICT_NONE, values).toInt()
        }

    override suspend fun deleteSearchesBefore(timestamp: Long, cityId: Int, prefixIconCode: String,
                                              trackingTableName: String, trackingPayload: String): Int =
        withContext(Dispatchers.IO) {
            // This filter has no UserID term: with timestamp = now - 86400000 it removes every
            // user's rows of that city and tag set stored more than a day earlier.
            db.delete("RECENTSEARCHES", "Timestamp < ? AND CityID = ? AND PrefixIconCode = ? AND TrackingTableName = ? AND TrackingPayload = ?",
                arrayOf(timestamp, cityId, prefixIconCode, trackingTableName, trackingPayload))
        }

    override suspend fun getRecentSearches(query: String, cityId: Int, userId: Int): List<RecentSearches> =
        withContext(Dispatchers.IO) {
            // The query is wrapped in % on both sides, so "piz" matches "Pizza Hut" (SQLite LIKE
            // ignores ASCII case), and an empty query matches every title.
            db.query("SELECT * FROM RECENTSEARCHES WHERE Title LIKE ? AND CityID = ? AND UserID = ? ORDER BY Timestamp DESC",
                arrayOf("%$query%", cityId, userId)).toRecentSearches()
        }

    override suspend fun getRecentSearchesForUser(cityId: Int, userId: Int, limit: Int): List<RecentSearches> =
        withContext(Dispatchers.IO) {
            db.query("SELECT * FROM RECENTSEARCHES WHERE CityID = ? AND UserID = ? ORDER BY Timestamp DESC LIMIT ?",
                arrayOf(cityId, userId, limit)).toRecentSearches()
        }

    override suspend fun deleteRecentSearch(search: RecentSearches) {
        withContext(Dispatchers.IO) {
            // Matches on recordId, which toRecentSearches fills from column 0.
            db.delete("RECENTSEARCHES", "id = ?", arrayOf(search.recordId))
        }
    }

    override suspend fun deleteRecentSearches(userId: Int) {
        withContext(Dispatchers.IO) {
            db.delete("RECENTSEARCHES", "UserID = ?", arrayOf(userId))
        }
    }

    override suspend fun getSearchCount(userId: Int): Int =
        withContext(Dispatchers.IO) { count("SELECT COUNT(*) FROM RECENTSEARCHES WHERE UserID = ?", arrayOf(userId)) }

    override fun getRowCount(cityId: Int, userId: Int): Int =
        count("SELECT COUNT(*) FROM RECENTSEARCHES WHERE CityID = ? AND UserID = ?", arrayOf(cityId, userId))

    /**
     * For example, with 15 rows for the user and limit 10, the 5 oldest are deleted and 5 is
     * returned; a limit of 0 deletes all of the user's rows.
     */
    override suspend fun deleteOldSearches(userId: Int, limit: Int): Int =
        withContext(Dispatchers.IO) {
            // the user's newest `limit` searches stay
            db.delete("RECENTSEARCHES", "UserID = ? AND id NOT IN (SELECT id FROM RECENTSEARCHES WHERE UserID = ? ORDER BY Timestamp DESC LIMIT ?)",
                arrayOf(userId, userId, limit))
        }
}
