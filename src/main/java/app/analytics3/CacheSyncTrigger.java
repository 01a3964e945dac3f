/*
 * Job run after each cache insert that asks JumboSyncManager to sync if enough time has passed or
 * enough rows have built up.
 */
package app.analytics3;

import androidx.annotation.NonNull;

import app.analytics.queue.Job;

public class CacheSyncTrigger extends Job {


    public CacheSyncTrigger(@NonNull CacheRepository repository) {
    }

    @Override
    public void run() {
        JumboSyncManager.getInstance().scheduleSyncIfNeeded();
    }


}
