/*
 * Abstract Room database whose companion holds one mutable instance reference that callers fill
 * lazily.
 */
package com.library.tonguestun.faworderingsdk.menu.api.models.db

import androidx.room.RoomDatabase

abstract class MenuDB : RoomDatabase() {

    companion object {
        // Singleton instance
        @JvmField
        var instance: MenuDB? = null
    }

}
