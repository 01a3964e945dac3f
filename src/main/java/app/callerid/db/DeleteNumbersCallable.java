/*
 * Clears every row of masked_numbers with the DAO's shared DELETE statement inside one
 * transaction. It returns Kotlin's Unit so that Kotlin callers get a Unit result.
 */
package app.callerid.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public class DeleteNumbersCallable implements Callable {
    public final MaskedNumberDaoImpl dao;

    public DeleteNumbersCallable(MaskedNumberDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public Object call() throws Exception {
        SupportSQLiteStatement _stmt = this.dao.deletionAdapter.acquire();
        this.dao.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            // The statement is released after the transaction ends, and also when the delete
            // throws, so the shared statement can be acquired again.
            this.dao.deletionAdapter.release(_stmt);
        }
    }
}
