/*
 * Room database of masked phone numbers, each row holding a number, a provider name and a type.
 * getInstance lazily builds one shared instance, whose DAO finds a row by exact number or returns
 * null. The unique index on number allows at most one row per number. The sync worker stores
 * numbers in E.164 form, so lookups match only numbers in that same form.
 */
package com.library.zomato.calleridprovider.db

import android.content.Context
import androidx.room.Dao
import androidx.room.Database
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [CalleridDb.MaskedNumber::class], version = 3, exportSchema = false)
abstract class CalleridDb : RoomDatabase() {
    companion object {
        var instance: CalleridDb? = null
        /**
         * The null check and assignment are synchronized, so threads arriving together share one
         * database.
         */
        fun getInstance(context: Context): CalleridDb {
            synchronized(this) {
                if(null == instance) {
                    instance = Room.databaseBuilder(
                        context,
                        CalleridDb::class.java,
                        "caller_id"
                    ).build()
                }

                return instance!!
            }
        }
    }

    @Entity(
            tableName = "masked_numbers",
            indices = [(Index(value = ["number"], unique = true))]
    )
    data class MaskedNumber(
            val number: String,
            val provider: String,
            val type: String
    ) {
        // Declared outside the constructor, so id is left out of equals and hashCode; the value 0
        // lets Room assign the next key on insert.
        @PrimaryKey(autoGenerate = true) var id: Long = 0L
    }

    @Dao
    interface CallerIdDao {
        @Query("SELECT * FROM masked_numbers WHERE number = :phoneNumber LIMIT 1")
        fun findByNumber(phoneNumber: String): MaskedNumber?
    }

    abstract fun getDao(): CallerIdDao
}
