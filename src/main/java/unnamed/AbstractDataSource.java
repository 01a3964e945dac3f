package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * A table of the sign-in database: its name and columns, and how a cursor row becomes an object.
 */
public abstract class AbstractDataSource {
    public final SQLiteDatabase database;

    public AbstractDataSource(SQLiteDatabase database) {
        this.database = database;
    }

    public abstract String[] getAllColumns();

    public abstract DataObject cursorToObject(Cursor cursor);

    public abstract String getTableName();

    public abstract String getLogTag();

    /**
     * Throws IllegalArgumentException when the cursor lacks the column.
     */
    public int getColumnIndex(Cursor cursor, String columnName) {
        return cursor.getColumnIndexOrThrow(columnName);
    }
}
