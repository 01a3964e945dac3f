package com.library.zomato.ordering.searchv14.db;

import android.content.Context;

import app.search.v14.recent.RecentSearchDao;
import app.search.v14.recent.RecentSearchDaoImpl;
import b3.w.g;
import b3.w.j;
import b3.w.q.d_2;

import java.util.HashMap;
import java.util.HashSet;

public final class RecentSearchesDB_Impl extends RecentSearchesDB {
    public volatile RecentSearchDao dao;

    @Override // androidx.room.RoomDatabase
    public b3.y.a.c f(b3.w.b config) {
        // The 1 passed here is the schema version. It must change along with the identity hashes
        // below whenever the RECENTSEARCHES columns change.
        j openHelper = new j(config, new j.a(1) {

            @Override // b3.w.j.a
            public void a(b3.y.a.b _db) {
                b3.y.a.f.a database = (b3.y.a.f.a) _db;
                // Creates the schema on first open. Every column except id is NOT NULL, so every
                // inserted row must supply all eight values.
                database.a.execSQL("CREATE TABLE IF NOT EXISTS `RECENTSEARCHES` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `Title` TEXT NOT NULL, `Deeplink` TEXT NOT NULL, `CityID` INTEGER NOT NULL, `UserID` INTEGER NOT NULL, `Timestamp` INTEGER NOT NULL, `PrefixIconCode` TEXT NOT NULL, `TrackingTableName` TEXT NOT NULL, `TrackingPayload` TEXT NOT NULL)");
                b3.y.a.f.a database2 = (b3.y.a.f.a) _db;
                database2.a.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the identity hash into room_master_table. It must equal the first hash
                // passed to the helper, or the stored schema will not match on a later open.
                database2.a.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '34c3d321af5a7e626bbd07eaffdb3741')");
            }

            // Drops the table and then tells each registered callback. h_2 may be null, so it is
            // checked before the loop.
            @Override // b3.w.j.a
            public void b(b3.y.a.b _db) {
                ((b3.y.a.f.a) _db).a.execSQL("DROP TABLE IF EXISTS `RECENTSEARCHES`");
                if (RecentSearchesDB_Impl.this.h_2 != null) {
                    int _size = RecentSearchesDB_Impl.this.h_2.size();
                    for (int _i = 0; _i < _size; _i++) {
                        RecentSearchesDB_Impl.this.h_2.get(_i).b();
                    }
                }
            }

            @Override // b3.w.j.a
            public void c(b3.y.a.b _db) {
                if (RecentSearchesDB_Impl.this.h_2 != null) {
                    int _size = RecentSearchesDB_Impl.this.h_2.size();
                    for (int _i = 0; _i < _size; _i++) {
                        RecentSearchesDB_Impl.this.h_2.get(_i).a();
                    }
                }
            }

            @Override // b3.w.j.a
            public void d(b3.y.a.b _db) {
                // Keeps the open database before i(_db) and before the callbacks run, so both see
                // a live handle.
                RecentSearchesDB_Impl.this.a_4 = _db;
                RecentSearchesDB_Impl.this.i(_db);
                if (RecentSearchesDB_Impl.this.h_2 != null) {
                    int _size = RecentSearchesDB_Impl.this.h_2.size();
                    for (int _i = 0; _i < _size; _i++) {
                        RecentSearchesDB_Impl.this.h_2.get(_i).c(_db);
                    }
                }
            }

            @Override // b3.w.j.a
            public void e(b3.y.a.b _db) {
            }

            @Override // b3.w.j.a
            public void f(b3.y.a.b _db) {
                b3.w.q.b.a(_db);
            }

            // Validates the table on disk against the expected column set, including type, NOT
            // NULL flag and primary-key position (id is 1, the rest are 0). Any difference returns
            // false, with the expected and found descriptions in the message.
            @Override // b3.w.j.a
            public j.b g(b3.y.a.b _db) {
                HashMap hashMap = new HashMap(9);
                hashMap.put("id", new d_2.a("id", "INTEGER", false, 1, null, 1));
                hashMap.put("Title", new d_2.a("Title", "TEXT", true, 0, null, 1));
                hashMap.put("Deeplink", new d_2.a("Deeplink", "TEXT", true, 0, null, 1));
                hashMap.put("CityID", new d_2.a("CityID", "INTEGER", true, 0, null, 1));
                hashMap.put("UserID", new d_2.a("UserID", "INTEGER", true, 0, null, 1));
                hashMap.put("Timestamp", new d_2.a("Timestamp", "INTEGER", true, 0, null, 1));
                hashMap.put("PrefixIconCode", new d_2.a("PrefixIconCode", "TEXT", true, 0, null, 1));
                hashMap.put("TrackingTableName", new d_2.a("TrackingTableName", "TEXT", true, 0, null, 1));
                hashMap.put("TrackingPayload", new d_2.a("TrackingPayload", "TEXT", true, 0, null, 1));
                d_2 expected = new d_2("RECENTSEARCHES", hashMap, new HashSet(0), new HashSet(0));
                d_2 _existing = d_2.a(_db, "RECENTSEARCHES");
                if (expected.equals(_existing)) {
                    return new j.b(true, null);
                }
                return new j.b(false, "RECENTSEARCHES(com.library.zomato.ordering.searchv14.db.RecentSearches).\n Expected:\n" + expected + "\n Found:\n" + _existing);
            }
        }, "34c3d321af5a7e626bbd07eaffdb3741", "e3f9253df7d704a36040716232794883");
        Context context = config.b;
        String name = config.c;
        // A null context cannot build the open helper, so it fails with IllegalArgumentException
        // instead of returning.
        if (context != null) {
            return config.a.a(new b3.y.a.c.b(context, name, openHelper));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override // androidx.room.RoomDatabase
    public g e() {
        return new g(this, new HashMap(0), new HashMap(0), "RECENTSEARCHES");
    }

    @Override
    public RecentSearchDao recentSearchesDao() {
        RecentSearchDao recentSearchDao;
        // Double-checked lazy creation. The volatile field lets the unlocked fast path see a fully
        // built DAO, and the locked recheck means only one instance is ever made.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            if (this.dao == null) {
                this.dao = new RecentSearchDaoImpl(this);
            }
            recentSearchDao = this.dao;
        }
        return recentSearchDao;
    }
}
