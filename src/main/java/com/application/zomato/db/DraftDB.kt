/*
 * Declares the Room database that stores DraftEntity rows, converts their field types through
 * DraftConverters, and hands out a DraftDao for every query.
 */
package com.application.zomato.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.draft.room.storage.DraftConverters
import app.draft.room.storage.DraftDao
import app.cache2.DraftEntity

@Database(entities = arrayOf(DraftEntity::class), version = 5, exportSchema = false)
@TypeConverters(DraftConverters::class)
abstract class DraftDB : RoomDatabase() {

    companion object {
        /**
         * The getter returns null on every call, so a caller must build an instance itself, as
         * DraftDBWrapper does with Room.databaseBuilder.
         */
        val getDatabase: DraftDB?
            get() = null
    }

    abstract fun draftDao(): DraftDao
}
