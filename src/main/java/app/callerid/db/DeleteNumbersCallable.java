package app.callerid.db;

import a5.o;

import b3.y.a.f.f;

import java.util.concurrent.Callable;

/**
 * Clears masked_numbers inside a transaction, releasing the statement afterwards whether or not
 * the delete succeeds.
 */
public class DeleteNumbersCallable implements Callable {
    public final MaskedNumberDaoImpl dao;

    public DeleteNumbersCallable(MaskedNumberDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public Object call() throws Exception {
        f _stmt = this.dao.deletionAdapter.a();
        this.dao.database.c();
        try {
            _stmt.d();
            this.dao.database.l();
            return o.a;
        } finally {
            this.dao.database.g();
            this.dao.deletionAdapter.e(_stmt);
        }
    }
}
