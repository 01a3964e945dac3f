/*
 * Stores review drafts in SQLite one row at a time. addOrUpdate writes each DraftEntity field as a
 * column, and toDrafts turns a cursor back into entities by column position. Both go through the
 * same DraftConverters, so the JSON written for a collection field is read back by its matching
 * parse method. Each query passes its values as bound arguments.
 */
package app.draft.room.storage

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import app.cache2.DraftEntity

/**
 * The review drafts' store, the DAO that DraftDB_Impl holds: one row of its DraftEntity table a draft, the
 * collection fields as JSON text through DraftConverters; values go to SQLite as parameters.
 */
class DraftDaoImpl(private val database: RoomDatabase) : DraftDao {

    /**
     * The getter asks the open helper for the writable database on every access instead of keeping
     * one handle.
     */
    private val db get() = database.openHelper.writableDatabase
    private val converters = DraftConverters()

    override fun addOrUpdate(data: DraftEntity): Long {
        val values = ContentValues().apply {
            put("id", data.id)
            put("revId", data.revId)
            put("timestamp", data.timestamp)
            put("name", data.name)
            put("reviewUUID", data.reviewUUID)
            put("text", data.text)
            put("rating", data.rating)
            put("locality", data.locality)
            put("color", data.color)
            put("restaurantCityId", data.restaurantCityId)
            put("selectedPhoto", converters.fromSelectedPhotos(data.selectedPhoto))
            put("reviewUserTags", converters.fromIntStringMap(data.reviewUserTags))
            put("withUserTags", converters.fromIntStringMap(data.withUserTags))
            put("resThumbUrl", data.resThumbUrl)
            put("authorId", data.authorId)
            put("reviewTags", converters.fromReviewTagMap(data.reviewTags))
            put("reviewTypes", data.reviewTypes)
        }
        // If a row with the same key exists, it is replaced. The call returns the new row id, or
        // -1 on error.
        return db.insert("DraftEntity", SQLiteDatabase.CONFLICT_REPLACE, values)
    }

    /**
     * Reads columns by index 0 to 16, in the order addOrUpdate puts them, so this relies on the
     * table's columns being in that order. `use` closes the cursor even if a read throws.
     */
    private fun Cursor.toDrafts(): List<DraftEntity> = use {
        val list = ArrayList<DraftEntity>()
        while (it.moveToNext()) {
            list.add(DraftEntity(it.getLong(0), it.getInt(1), it.getLong(2), it.getString(3), it.getString(4), it.getString(5),
                it.getFloat(6), it.getString(7), it.getString(8), it.getInt(9), converters.toSelectedPhotos(it.getString(10)),
                converters.toIntStringMap(it.getString(11)), converters.toIntStringMap(it.getString(12)), it.getString(13),
                it.getInt(14), converters.toReviewTagMap(it.getString(15)), it.getString(16)))
        }
        // A cursor with no rows gives an empty list.
        list
    }

    /**
     * firstOrNull gives null when no draft matches all three keys.
     */
    override fun getDraft(id: Int, authorId: Int, experience: String): DraftEntity? =
        db.query("SELECT * FROM DraftEntity WHERE id = ? AND authorId = ? AND reviewTypes = ? LIMIT 1",
            arrayOf<Any>(id, authorId, experience)).toDrafts().firstOrNull()

    /**
     * COUNT(*) returns one row even when no drafts match. The 0 is only a fallback for an empty
     * cursor.
     */
    override fun getCount(userId: Int): Int =
        db.query("SELECT COUNT(*) FROM DraftEntity WHERE authorId = ?", arrayOf<Any>(userId)).use { if (it.moveToFirst()) it.getInt(0) else 0 }

    override fun getAllDrafts(limit: Int): List<DraftEntity> =
        db.query("SELECT * FROM DraftEntity ORDER BY timestamp DESC LIMIT ?", arrayOf<Any>(limit)).toDrafts()

    /**
     * A null experience never matches in SQL, so it deletes nothing and returns 0.
     */
    override fun deleteSingle(id: Int, userId: Int, experience: String?): Int =
        db.delete("DraftEntity", "id = ? AND authorId = ? AND reviewTypes = ?", arrayOf<Any?>(id, userId, experience))

    override fun clear(userId: Int): Int = db.delete("DraftEntity", "authorId = ?", arrayOf<Any>(userId))
}
