/*
 * Supplies the menu DAO as a no-argument function: the first call builds the shared menu database
 * and casts it to the generated implementation, and the DAO is created once, so later calls reuse
 * both.
 */
package com.library.tonguestun.faworderingsdk.menu.interactor

import androidx.room.Room
import app.privolia.sdk.menu.core.data.db.dao.LoginCall
import app.privolia.sdk.menu.core.data.db.dao.MenuDaoImpl
import app.privolia.menu.MenuInteractor
import com.library.tonguestun.faworderingsdk.menu.api.models.db.MenuDB
import com.library.tonguestun.faworderingsdk.menu.api.models.db.MenuDB_Impl

class MenuInteractorMenuDAO2(private val interactor: MenuInteractor) :
    Function0<LoginCall?> {
    override fun invoke(): LoginCall? {
        val context = interactor.context
        // Opens the menu database once; a missing migration recreates it
        if (MenuDB.instance == null) {
            MenuDB.instance = Room.databaseBuilder(context, MenuDB::class.java, "menu.db")
                .fallbackToDestructiveMigration().build()
        }
        val database = MenuDB.instance!! as MenuDB_Impl
        // Creates the DAO lazily under the database lock
        if (database.dao != null) {
            return database.dao
        }
        return synchronized(database) {
            // Checked again under the lock, so two threads that both saw null build only one
            // MenuDaoImpl.
            if (database.dao == null) {
                database.dao = MenuDaoImpl(database)
            }
            database.dao
        }
    }
}
