/*
 * Room database base class exposing the recent-search DAO, plus a shared table name and a volatile
 * single-instance holder.
 */
package com.library.zomato.ordering.searchv14.db

import androidx.room.RoomDatabase
import app.search.v14.recent.RecentSearchDao

abstract class RecentSearchesDB : RoomDatabase() {

    abstract fun recentSearchesDao(): RecentSearchDao
    
    companion object {
        var TABLE_NAME = "RECENTSEARCHES"

        @Volatile
        var instance: RecentSearchesDB? = null
    }
}
