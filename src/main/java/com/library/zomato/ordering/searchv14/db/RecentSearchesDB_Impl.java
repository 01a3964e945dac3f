/*
 * Implements a Room database with one table, RECENTSEARCHES. createOpenHelper hands Room a
 * delegate that creates, drops and validates that table and forwards create, open and
 * destructive-migration events to the registered callbacks. It then builds the SQLite helper
 * through the configured factory. createInvalidationTracker watches the same table so observers
 * hear of changes, and clearAllTables empties it inside a transaction. recentSearchesDao hands out
 * a single DAO, created lazily on first use.
 */
package com.library.zomato.ordering.searchv14.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.search.v14.recent.RecentSearchDao;
import app.search.v14.recent.RecentSearchDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

public final class RecentSearchesDB_Impl extends RecentSearchesDB {
    /**
     * Volatile so that a thread taking the unlocked fast path in recentSearchesDao sees a fully
     * built DAO and not a partly published one.
     */
    public volatile RecentSearchDao dao;

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 is the schema version; raising it requires a migration or destructive fallback in
        // the configuration. The first hash passed after the delegate must equal the one written
        // into room_master_table, or Room refuses to open the database.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {

            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                SupportSQLiteDatabase database = _db;
                // The column types and NOT NULL flags here must match onValidateSchema exactly. id
                // is the only nullable column, and AUTOINCREMENT assigns it when a row is inserted
                // with a null id.
                database.execSQL("CREATE TABLE IF NOT EXISTS `RECENTSEARCHES` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `Title` TEXT NOT NULL, `Deeplink` TEXT NOT NULL, `CityID` INTEGER NOT NULL, `UserID` INTEGER NOT NULL, `Timestamp` INTEGER NOT NULL, `PrefixIconCode` TEXT NOT NULL, `TrackingTableName` TEXT NOT NULL, `TrackingPayload` TEXT NOT NULL)");
                SupportSQLiteDatabase database2 = _db;
                database2.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the identity hash that Room compares on each open against the hash
                // given to RoomOpenHelper.
                database2.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '34c3d321af5a7e626bbd07eaffdb3741')");
            }

            // Drops the table and then tells each registered callback. mCallbacks may be null, so it is
            // checked before the loop.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `RECENTSEARCHES`");
                if (RecentSearchesDB_Impl.this.mCallbacks != null) {
                    int _size = RecentSearchesDB_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        RecentSearchesDB_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // The tables already exist at this point because createAllTables ran first, so
                // this step only notifies the callbacks.
                if (RecentSearchesDB_Impl.this.mCallbacks != null) {
                    int _size = RecentSearchesDB_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        RecentSearchesDB_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Keeps the open database before the tracker set-up and the callbacks run, so both see
                // a live handle.
                RecentSearchesDB_Impl.this.mDatabase = _db;
                // Installs the tracking for the tables named in createInvalidationTracker on this
                // connection before any callback can run queries.
                RecentSearchesDB_Impl.this.internalInitInvalidationTracker(_db);
                if (RecentSearchesDB_Impl.this.mCallbacks != null) {
                    int _size = RecentSearchesDB_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        RecentSearchesDB_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Clears any FTS sync triggers before a migration alters tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The Column arguments are name, type, notNull, primary-key position, default
                // value and created-from. For example, id is (INTEGER, nullable, key position 1),
                // and every other column is (notNull true, position 0).
                HashMap hashMap = new HashMap(9);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap.put("Title", new TableInfo.Column("Title", "TEXT", true, 0, null, 1));
                hashMap.put("Deeplink", new TableInfo.Column("Deeplink", "TEXT", true, 0, null, 1));
                hashMap.put("CityID", new TableInfo.Column("CityID", "INTEGER", true, 0, null, 1));
                hashMap.put("UserID", new TableInfo.Column("UserID", "INTEGER", true, 0, null, 1));
                hashMap.put("Timestamp", new TableInfo.Column("Timestamp", "INTEGER", true, 0, null, 1));
                hashMap.put("PrefixIconCode", new TableInfo.Column("PrefixIconCode", "TEXT", true, 0, null, 1));
                hashMap.put("TrackingTableName", new TableInfo.Column("TrackingTableName", "TEXT", true, 0, null, 1));
                hashMap.put("TrackingPayload", new TableInfo.Column("TrackingPayload", "TEXT", true, 0, null, 1));
                // The two empty sets mean no foreign keys and no indices are expected, so adding
                // an index to the table also changes this check.
                TableInfo expected = new TableInfo("RECENTSEARCHES", hashMap, new HashSet(0), new HashSet(0));
                TableInfo _existing = TableInfo.read(_db, "RECENTSEARCHES");
                // TableInfo equality compares the table name, columns, foreign keys and indices; a
                // mismatch returns the expected and found dumps, which Room reports as a failed
                // migration.
                if (expected.equals(_existing)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "RECENTSEARCHES(com.library.zomato.ordering.searchv14.db.RecentSearches).\n Expected:\n" + expected + "\n Found:\n" + _existing);
            }
        }, "34c3d321af5a7e626bbd07eaffdb3741", "e3f9253df7d704a36040716232794883");
        Context context = config.context;
        String name = config.name;
        // The open helper needs a context, so a configuration without one fails here with
        // IllegalArgumentException.
        if (context != null) {
            return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views, so only RECENTSEARCHES
        // is tracked.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "RECENTSEARCHES");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries were allowed on the
        // builder.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If the DELETE throws, setTransactionSuccessful is skipped, and endTransaction in the
            // finally block rolls the delete back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `RECENTSEARCHES`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public RecentSearchDao recentSearchesDao() {
        RecentSearchDao recentSearchDao;
        // The fast path takes no lock once the DAO exists.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            // The check is repeated under the lock so that two threads that both saw null cannot
            // build two DAOs.
            if (this.dao == null) {
                this.dao = new RecentSearchDaoImpl(this);
            }
            recentSearchDao = this.dao;
        }
        return recentSearchDao;
    }
}
