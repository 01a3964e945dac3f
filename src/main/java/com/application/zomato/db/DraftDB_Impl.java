/*
 * Builds the SQLite open helper for the review-drafts Room database and hands out its one DAO.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates or drops the single DraftEntity
 * table and records the schema identity hash; on each open it stores the connection and starts
 * invalidation tracking. The invalidation tracker watches that same table, clearAllTables empties
 * it, and draftDao creates one DraftDaoImpl on first use and shares it with every caller.
 */
package com.application.zomato.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.draft.room.storage.DraftDao;
import app.draft.room.storage.DraftDaoImpl;

/**
 * The review drafts' Room database as Room generates it for DraftDB (the build runs no annotation processor): one
 * DraftEntity table of DraftEntity's columns, keyed by the draft's id, author and experience, at schema version 5.
 */
public final class DraftDB_Impl extends DraftDB {
    /**
     * Set on the first draftDao call and reused afterwards; volatile so the reference written
     * under the lock is seen by other threads.
     */
    private volatile DraftDao dao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 5 is the version RoomOpenHelper compares with the stored database version, and the two
        // strings after the delegate are the identity hash it checks against room_master_table.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The composite key lets the same draft id appear once for each author and review
                // type.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DraftEntity` (`id` INTEGER NOT NULL, `revId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, "
                        + "`name` TEXT, `reviewUUID` TEXT, `text` TEXT, `rating` REAL NOT NULL, `locality` TEXT, `color` TEXT, "
                        + "`restaurantCityId` INTEGER NOT NULL, `selectedPhoto` TEXT, `reviewUserTags` TEXT, `withUserTags` TEXT, "
                        + "`resThumbUrl` TEXT, `authorId` INTEGER NOT NULL, `reviewTags` TEXT, `reviewTypes` TEXT NOT NULL, "
                        + "PRIMARY KEY(`id`, `authorId`, `reviewTypes`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single hash row when the tables are created again; the
                // value must equal the identity hash passed to RoomOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'draftentity5')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops only the drafts table; room_master_table is left in place.
                db.execSQL("DROP TABLE IF EXISTS `DraftEntity`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Runs on every open, so later DAO calls use this connection and table changes
                // reach invalidation observers.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Accepts any existing schema without comparing its columns.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "draftentity5", "draftentity5");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openHelper).build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views; DraftEntity is the only observed table.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "DraftEntity");
    }

    @Override
    public void clearAllTables() {
        // Room throws here on the main thread unless the configuration allows main-thread queries.
        super.assertNotMainThread();
        // Deletes every row but keeps the table and its schema.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `DraftEntity`");
    }

    @Override
    public DraftDao draftDao() {
        // Locks on the database instance, so two threads calling at once get the same DAO.
        synchronized (this) {
            if (dao == null) dao = new DraftDaoImpl(this);
            return dao;
        }
    }
}
