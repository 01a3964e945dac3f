package app.callerid.db;

import androidx.room.EntityInsertionAdapter;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts every element of the list in one transaction, so either all of them are written or, on
 * an exception, the transaction is ended without being marked successful.
 */
public class InsertNumbersCallable implements Callable {
    public final MaskedNumberDaoImpl dao;
    public final List numbers;

    public InsertNumbersCallable(MaskedNumberDaoImpl dao, List numbers) {
        this.dao = dao;
        this.numbers = numbers;
    }

    @Override
    public Object call() throws Exception {
        this.dao.database.beginTransaction();
        try {
            EntityInsertionAdapter adapter = this.dao.insertionAdapter;
            // Binds and inserts each entity with one shared statement, which goes back to the
            // adapter even when a bind or an insert throws.
            adapter.insert(this.numbers);
            // Marks the transaction successful; this is skipped when an exception leaves the try
            // block early.
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
