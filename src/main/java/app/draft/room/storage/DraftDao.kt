package app.draft.room.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.cache2.DraftEntity

/**
 * Room access to the saved review drafts (table DraftEntity): a draft is keyed by its id, its
 * author and its experience (reviewTypes).
 */
@Dao
interface DraftDao {

    /** Inserts the draft, replacing a saved one with the same key; returns its row id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrUpdate(data: DraftEntity): Long

    @Query("SELECT * FROM DraftEntity WHERE id = :id AND authorId = :authorId AND reviewTypes = :experience LIMIT 1")
    fun getDraft(id: Int, authorId: Int, experience: String): DraftEntity?

    @Query("SELECT COUNT(*) FROM DraftEntity WHERE authorId = :userId")
    fun getCount(userId: Int): Int

    /** The newest drafts first. */
    @Query("SELECT * FROM DraftEntity ORDER BY timestamp DESC LIMIT :limit")
    fun getAllDrafts(limit: Int): List<DraftEntity>

    /** Deletes the user's draft of that experience; returns how many rows were deleted. */
    @Query("DELETE FROM DraftEntity WHERE id = :id AND authorId = :userId AND reviewTypes = :experience")
    fun deleteSingle(id: Int, userId: Int, experience: String?): Int

    /** Deletes all drafts of the user; returns how many were deleted. */
    @Query("DELETE FROM DraftEntity WHERE authorId = :userId")
    fun clear(userId: Int): Int
}
