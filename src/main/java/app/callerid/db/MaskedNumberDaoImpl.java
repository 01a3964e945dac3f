package app.callerid.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import b3.w.d_2;
import b3.w.k;
import b3.w.m;
import b3.y.a.f.f;

import com.library.zomato.calleridprovider.db.CalleridDb;

/**
 * Room-style DAO for the masked_numbers table. Inserts go through a prepared statement adapter,
 * deletes clear the whole table, and lookups return at most one row.
 */
public final class MaskedNumberDaoImpl implements CalleridDb.CallerIdDao {
    public final RoomDatabase database;
    public final d_2<CalleridDb.MaskedNumber> insertionAdapter;
    public final m deletionAdapter;

    public MaskedNumberDaoImpl(RoomDatabase database) {
        this.database = database;
        // Binds number, provider and type to placeholders 1, 2 and 3 in the same order as the
        // column list in the INSERT text; null fields are bound as SQL NULL.
        this.insertionAdapter = new d_2<CalleridDb.MaskedNumber>(database) {
            @Override
            public void f(f statement, CalleridDb.MaskedNumber numbers) {
                if (numbers.number == null) {
                    statement.a.bindNull(1);
                } else {
                    statement.a.bindString(1, numbers.number);
                }
                if (numbers.provider == null) {
                    statement.a.bindNull(2);
                } else {
                    statement.a.bindString(2, numbers.provider);
                }
                if (numbers.type == null) {
                    statement.a.bindNull(3);
                } else {
                    statement.a.bindString(3, numbers.type);
                }
            }

            @Override
            public String c() {
                // OR IGNORE means a row that breaks a table constraint is skipped silently instead
                // of failing the whole batch.
                return "INSERT OR IGNORE INTO `masked_numbers` (`number`,`provider`,`type`) VALUES (?,?,?)";
            }
        };
        this.deletionAdapter = new m(database) {
            @Override
            public String c() {
                // No WHERE clause: every masked number is removed.
                return "DELETE FROM masked_numbers";
            }
        };
    }

    @Override
    public CalleridDb.MaskedNumber findByNumber(String phoneNumber) {
        k sql = k.e("SELECT * FROM masked_numbers WHERE number = ?", 1);
        sql.h(1, phoneNumber);
        this.database.b();
        CalleridDb.MaskedNumber _result = null;
        // The cursor and the query object are both released in the finally block, even when
        // reading a column throws.
        Cursor _cursor = b3.w.q.b.c(this.database, sql, false, null);
        try {
            int _cursorIndexOfNumber = a3.a.b.b.g.k.E(_cursor, "number");
            int _cursorIndexOfProvider = a3.a.b.b.g.k.E(_cursor, "provider");
            int _cursorIndexOfType = a3.a.b.b.g.k.E(_cursor, "type");
            if (_cursor.moveToFirst()) {
                _result = new CalleridDb.MaskedNumber(_cursor.getString(_cursorIndexOfNumber), _cursor.getString(_cursorIndexOfProvider), _cursor.getString(_cursorIndexOfType));
            }
            return _result;
        } finally {
            _cursor.close();
            sql.j();
        }
    }
}
