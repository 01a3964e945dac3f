/*
 * Defines the SQLite schema for a menu store of two tables, food counters and the menu items that
 * belong to them, and connects it to Room's open and invalidation machinery. createOpenHelper
 * wraps a delegate whose callbacks Room invokes as the file is created, opened, migrated or
 * checked; these callbacks build tables, drop them, enable foreign keys and compare the live
 * schema with the expected one. createInvalidationTracker names the same two tables, and
 * clearAllTables empties both in one transaction, so a column or table change must be repeated in
 * every one of these places.
 */
package com.library.tonguestun.faworderingsdk.menu.api.models.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import sdk.core.order.app.api.base.menu.dao.LoginCall;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class MenuDB_Impl extends MenuDB {
    public volatile LoginCall _menuDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Room compares the delegate's version with the one stored in the file to choose between
        // creating, migrating or recreating; the two hash strings passed at the end identify the
        // schema, the first being the one stamped into room_master_table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(30027000) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbFoodCounter` (`id` TEXT NOT NULL, `counterName` TEXT NOT NULL, `imageUrl` TEXT, `vendorName` TEXT, `cgst` REAL NOT NULL, `sgst` REAL NOT NULL, PRIMARY KEY(`id`))");
                // counterId must match an existing DbFoodCounter id, and deleting a counter
                // removes its items through ON DELETE CASCADE, but only while foreign keys are
                // switched on in onOpen.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbMenuItem` (`itemId` TEXT NOT NULL, `counterId` TEXT NOT NULL, `itemName` TEXT NOT NULL, `category` TEXT NOT NULL, `itemRank` INTEGER NOT NULL, `vegTagImageUrl` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `price` REAL NOT NULL, `shouldApplyTax` INTEGER NOT NULL, `calories` TEXT NOT NULL, PRIMARY KEY(`itemId`), FOREIGN KEY(`counterId`) REFERENCES `DbFoodCounter`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash Room reads back on later opens; it must equal the
                // first hash given to RoomOpenHelper or the open is rejected.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '32f5a1bb440177d46c3e1d76898847e5')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `DbFoodCounter`");
                _db.execSQL("DROP TABLE IF EXISTS `DbMenuItem`");
                // Registered callbacks are told after a destructive drop so they can react to the
                // lost data; the null check covers a database built without callbacks.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                _db.execSQL("PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes the triggers Room uses to keep full-text tables in sync, so a migration
                // can alter tables without them firing.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each expected column records name, SQL type, not-null flag, position in the
                // primary key (1 for the single key column, 0 otherwise), no default and its
                // source; TableInfo.equals compares these with what TableInfo.read finds in the
                // file.
                final HashMap<String, TableInfo.Column> _columnsDbFoodCounter = new HashMap<String, TableInfo.Column>(6);
                _columnsDbFoodCounter.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsDbFoodCounter.put("counterName", new TableInfo.Column("counterName", "TEXT", true, 0, null, 1));
                _columnsDbFoodCounter.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                _columnsDbFoodCounter.put("vendorName", new TableInfo.Column("vendorName", "TEXT", false, 0, null, 1));
                _columnsDbFoodCounter.put("cgst", new TableInfo.Column("cgst", "REAL", true, 0, null, 1));
                _columnsDbFoodCounter.put("sgst", new TableInfo.Column("sgst", "REAL", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbFoodCounter = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbFoodCounter = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbFoodCounter = new TableInfo("DbFoodCounter", _columnsDbFoodCounter, _foreignKeysDbFoodCounter, _indicesDbFoodCounter);
                final TableInfo _existingDbFoodCounter = TableInfo.read(_db, "DbFoodCounter");
                // A mismatch, such as imageUrl having become NOT NULL, returns a failure that
                // prints expected and found descriptions side by side.
                if (!_infoDbFoodCounter.equals(_existingDbFoodCounter)) {
                    return new RoomOpenHelper.ValidationResult(false, "DbFoodCounter(com.library.tonguestun.faworderingsdk.menu.api.models.db.DbFoodCounter).\n"
                            + " Expected:\n" + _infoDbFoodCounter + "\n"
                            + " Found:\n" + _existingDbFoodCounter);
                }
                final HashMap<String, TableInfo.Column> _columnsDbMenuItem = new HashMap<String, TableInfo.Column>(10);
                _columnsDbMenuItem.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 1, null, 1));
                _columnsDbMenuItem.put("counterId", new TableInfo.Column("counterId", "TEXT", true, 0, null, 1));
                _columnsDbMenuItem.put("itemName", new TableInfo.Column("itemName", "TEXT", true, 0, null, 1));
                _columnsDbMenuItem.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
                _columnsDbMenuItem.put("itemRank", new TableInfo.Column("itemRank", "INTEGER", true, 0, null, 1));
                _columnsDbMenuItem.put("vegTagImageUrl", new TableInfo.Column("vegTagImageUrl", "TEXT", true, 0, null, 1));
                _columnsDbMenuItem.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, 1));
                _columnsDbMenuItem.put("price", new TableInfo.Column("price", "REAL", true, 0, null, 1));
                _columnsDbMenuItem.put("shouldApplyTax", new TableInfo.Column("shouldApplyTax", "INTEGER", true, 0, null, 1));
                _columnsDbMenuItem.put("calories", new TableInfo.Column("calories", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbMenuItem = new HashSet<TableInfo.ForeignKey>(1);
                // Arguments are the referenced table, the ON DELETE then ON UPDATE actions, and
                // the local and referenced column lists, mirroring the FOREIGN KEY clause in
                // createAllTables.
                _foreignKeysDbMenuItem.add(new TableInfo.ForeignKey("DbFoodCounter", "CASCADE", "NO ACTION", Arrays.asList("counterId"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesDbMenuItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbMenuItem = new TableInfo("DbMenuItem", _columnsDbMenuItem, _foreignKeysDbMenuItem, _indicesDbMenuItem);
                final TableInfo _existingDbMenuItem = TableInfo.read(_db, "DbMenuItem");
                if (!_infoDbMenuItem.equals(_existingDbMenuItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "DbMenuItem(com.library.tonguestun.faworderingsdk.menu.api.models.db.DbMenuItem).\n"
                            + " Expected:\n" + _infoDbMenuItem + "\n"
                            + " Found:\n" + _existingDbMenuItem);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "32f5a1bb440177d46c3e1d76898847e5", "ad96215240b93404544d005b78628ed4");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory from the configuration builds the real helper; a null configuration.name
        // yields an in-memory database.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only these two tables are observed; the empty maps mean the schema has no full-text
        // shadow tables and no views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DbFoodCounter","DbMenuItem");
    }

    @Override
    public void clearAllTables() {
        // Bulk deletes are refused on the main thread because they would block it.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // With foreign keys on, deleting counters already cascades to their items; the second
            // delete clears any items left.
            _db.execSQL("DELETE FROM `DbFoodCounter`");
            _db.execSQL("DELETE FROM `DbMenuItem`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint flushes the write-ahead log so VACUUM can reclaim the freed pages;
            // VACUUM is skipped while an outer transaction is still open because SQLite rejects it
            // inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
}
