/*
 * Abstract Room database that exposes a ZLocationDAO getter. Its companion holds a thread-visible
 * instance slot, null until assigned elsewhere, and the database name.
 */
package com.application.zomato.db

import androidx.room.RoomDatabase

abstract class ZLocationDB : RoomDatabase() {
    abstract fun getZLocationDAO(): ZLocationDAO

    companion object {
        @Volatile
        var instance: ZLocationDB? = null

        var databaseName = "ZLocationDB"
    }
}
