/*
 * Implements the Room data access for the masked_numbers table. The constructor prepares an insert
 * adapter and a shared delete-all statement on the given RoomDatabase. InsertNumbersCallable and
 * DeleteNumbersCallable use those through the public fields and wrap them in transactions.
 * findByNumber queries directly on the calling thread and returns the first match or null.
 */
package app.callerid.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.library.zomato.calleridprovider.db.CalleridDb;

public final class MaskedNumberDaoImpl implements CalleridDb.CallerIdDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<CalleridDb.MaskedNumber> insertionAdapter;
    public final SharedSQLiteStatement deletionAdapter;

    public MaskedNumberDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<CalleridDb.MaskedNumber>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, CalleridDb.MaskedNumber numbers) {
                // A null field is bound as SQL NULL. Indices 1 to 3 must follow the column order
                // of the INSERT in createQuery.
                if (numbers.getNumber() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, numbers.getNumber());
                }
                if (numbers.getProvider() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, numbers.getProvider());
                }
                if (numbers.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, numbers.getType());
                }
            }

            @Override
            public String createQuery() {
                // OR IGNORE makes SQLite skip a row that would break a uniqueness or NOT NULL
                // constraint, instead of aborting the whole insert.
                return "INSERT OR IGNORE INTO `masked_numbers` (`number`,`provider`,`type`) VALUES (?,?,?)";
            }
        };
        // One compiled statement is reused across acquire and release calls, which is why
        // DeleteNumbersCallable hands it back after each use.
        this.deletionAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM masked_numbers";
            }
        };
    }

    @Override
    public CalleridDb.MaskedNumber findByNumber(String phoneNumber) {
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM masked_numbers WHERE number = ?", 1);
        sql.bindString(1, phoneNumber);
        this.database.assertNotSuspendingTransaction();
        CalleridDb.MaskedNumber _result = null;
        Cursor _cursor = DBUtil.query(this.database, sql, false, null);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter. A
            // missing column throws.
            int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            // Only the first matching row is read. When nothing matches, null is returned.
            if (_cursor.moveToFirst()) {
                _result = new CalleridDb.MaskedNumber(_cursor.getString(_cursorIndexOfNumber), _cursor.getString(_cursorIndexOfProvider), _cursor.getString(_cursorIndexOfType));
            }
            return _result;
        } finally {
            // This runs even when reading throws: it closes the cursor and returns the query to
            // Room's pool.
            _cursor.close();
            sql.release();
        }
    }
}
