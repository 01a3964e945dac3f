/*
 * Each run adds one to the "app_runs" count in SharedPrefs, starting from 0.
 */
package app.data2;

import app.resources3.SharedPrefs;

public final class AppRunCounter implements Runnable {
    @Override
    public void run() {
        int currentCount = SharedPrefs.getInt("app_runs", 0);
        int newCount = currentCount + 1;
        SharedPrefs.putInt2("app_runs", newCount);
    }
}
