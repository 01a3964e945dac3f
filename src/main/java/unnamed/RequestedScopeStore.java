/*
 * Maps rows of the "RequestedScope" SQLite table to RequestedScope objects. The AbstractDataSource
 * parent gets the table name, column list, log tag and this row converter from here. One shared
 * instance is created lazily on the database from DatabaseHelper.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class RequestedScopeStore extends AbstractDataSource {
    public static RequestedScopeStore instance;
    public static final String[] COLUMNS = RequestedScope.ALL_COLUMNS;

    public RequestedScopeStore(SQLiteDatabase sQLiteDatabase) {
        super(sQLiteDatabase);
    }

    /**
     * Both the method and the inner block lock the class object. The first caller creates the
     * instance, and every later caller, whatever Context it passes, gets that same one.
     */
    public static synchronized RequestedScopeStore getInstance(Context context) {
        RequestedScopeStore requestedScopeStore;
        synchronized (RequestedScopeStore.class) {
            if (instance == null) {
                instance = new RequestedScopeStore(DatabaseHelper.getDatabase(context));
            }
            requestedScopeStore = instance;
        }
        return requestedScopeStore;
    }

    @Override
    public String[] getAllColumns() {
        return COLUMNS;
    }

    @Override
    public DataObject cursorToObject(Cursor cursor) {
        // An empty cursor gives null. Otherwise the current row is read by column name, so the
        // order of COLUMNS does not matter.
        if (cursor.getCount() != 0) {
            try {
                RequestedScope requestedScope = new RequestedScope();
                requestedScope.rowId = cursor.getLong(getColumnIndex(cursor, RequestedScope.Column.ROW_ID.columnName));
                requestedScope.scope = cursor.getString(getColumnIndex(cursor, RequestedScope.Column.SCOPE.columnName));
                requestedScope.appFamilyId = cursor.getString(getColumnIndex(cursor, RequestedScope.Column.APP_FAMILY_ID.columnName));
                requestedScope.directedId = cursor.getString(getColumnIndex(cursor, RequestedScope.Column.DIRECTED_ID.columnName));
                requestedScope.authorizationAccessTokenId = cursor.getLong(getColumnIndex(cursor, RequestedScope.Column.AUTHORIZATION_ACCESS_TOKEN_ID.columnName));
                requestedScope.authorizationRefreshTokenId = cursor.getLong(getColumnIndex(cursor, RequestedScope.Column.AUTHORIZATION_REFRESH_TOKEN_ID.columnName));
                return requestedScope;
            } catch (Exception e) {
                DebugLog.e(getLogTag(), "" + e.getMessage(), e);
            }
        }
        return null;
    }

    @Override
    public String getTableName() {
        return "RequestedScope";
    }

    @Override
    public String getLogTag() {
        return "e3";
    }
}
