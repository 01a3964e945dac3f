/*
 * Starts a wallet info fetch for one wallet and page on the thread pool. The inner task subclass
 * lets the fetch reach back to this refresher and its callback.
 */
package app.wallet.refresh;

import android.os.AsyncTask;

import app.wallet.task.WalletInfoTask;

public class WalletRefresher {
    public RefreshCallback callback;
    /**
     * Starts at 1 and is read each time execute runs; nothing in this class changes it.
     */
    public int currentPage = 1;
    public int walletId;

    public interface RefreshCallback {
    }

    public WalletRefresher(RefreshCallback callback, int walletId) {
        this.callback = callback;
        this.walletId = walletId;
    }

    public void execute() {
        WalletInfoTask task = new RefreshTask();
        int i = walletId;
        int currentPage = this.currentPage;
        // The wallet id is stored in the task's cityId field.
        task.cityId = i;
        task.page = currentPage;
        Void[] voidArr = new Void[0];
        // A fresh task is built on every call because an AsyncTask instance can run only once.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, voidArr);
    }

    /** The fetch task of this refresher: its result goes to the refresher's callback. */
    public class RefreshTask extends WalletInfoTask {
        public WalletRefresher getRefresher() {
            return WalletRefresher.this;
        }
    }
}
