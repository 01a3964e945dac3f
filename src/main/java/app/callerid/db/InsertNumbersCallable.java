package app.callerid.db;

import a5.o;

import b3.w.d_2;
import b3.y.a.f.f;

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
        this.dao.database.c();
        try {
            d_2 adapter = this.dao.insertionAdapter;
            f statement = adapter.a();
            try {
                // Bind and insert each entity with the shared statement
                for (Object number : this.numbers) {
                    adapter.f(statement, number);
                    statement.a();
                }
            } finally {
                // The shared statement goes back to the adapter even when a bind or an insert
                // throws.
                adapter.e(statement);
            }
            // Marks the transaction successful; this is skipped when an exception leaves the try
            // block early.
            this.dao.database.l();
            return o.a;
        } finally {
            this.dao.database.g();
        }
    }
}
