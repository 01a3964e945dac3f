/*
 * Calls NetworkUtils.refreshClientFlag on an AsyncTask background thread, printing any exception
 * rather than letting it propagate.
 */
package app.security;

import android.os.AsyncTask;

import app.network.util.NetworkUtils;

/**
 * Abstract background task that refreshes the client flag.
 */
public abstract class WorkerTask extends AsyncTask<Void, Void, Void> {

    @Override
    public Void doInBackground(Void... params) {

        try {
            NetworkUtils.refreshClientFlag();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }
}
