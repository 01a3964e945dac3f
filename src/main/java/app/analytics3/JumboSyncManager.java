/*
 * Uploads cached analytics rows to the server and decides when to do so. scheduleSyncIfNeeded, run
 * after each insert, either starts a sync at once or delays one until 50 seconds have passed since
 * the last sync; scheduleSync runs performSync on its own "JSync thread". performSync reads rows
 * from JumboDatabase in batches of 20, posts each batch as one JSON body, deletes the batch after
 * a successful response and stops at the first failure, leaving the rest cached. lastSyncTime is
 * the shared state linking the timing check to finished runs.
 */
package app.analytics3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.analytics.network.EventApi;
import app.analytics.network.NetworkManager;
import app.analytics.queue.EventQueue;
import app.analytics.queue.KeyedValue;
import app.analytics.queue.Listener;
import app.analytics.queue.Marker2;
import app.analytics.queue.QueuedEvent;
import app.analytics.queue.WorkerThread;
import app.data2.AppIdProvider;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

// class responsible for handling syncs
public class JumboSyncManager {

    public static JumboSyncManager instance;
    public WorkerThread syncThread;
    /**
     * Millis when performSync last finished, whether it succeeded or not; 0 before any run, so the
     * first scheduleSyncIfNeeded always syncs at once.
     */
    public long lastSyncTime = 0;

    /**
     * Creates the instance on first call without locking; callers share it and its lastSyncTime.
     */
    public static JumboSyncManager getInstance() {
        if(instance==null)
            instance = new JumboSyncManager();
        return instance;
    }


    public final String buildErrorMessage(@NonNull Response<String> response) {
        StringBuilder errorMessage = new StringBuilder();
        // E.g. a 500 reply starts "response_code = 500"; message, error body and body follow when
        // present.
        errorMessage.append(new StringBuilder("response_code = ").append(response.code()).toString());
        if (response.message() != null && !TextUtils.isEmpty(response.message())) {
            try {
                errorMessage.append(", response_message = " + response.message());
            } catch (Exception e) {
                JumboFacade.reportError(e);
            }
        }

        if (response.errorBody() != null) {
            try {
                // ResponseBody.string() reads and consumes the error body; OutOfMemoryError is
                // caught as well in case that body is large.
                errorMessage.append(", response_error_body = " + response.errorBody().string());
            } catch (Exception e) {
                JumboFacade.reportError(e);
            } catch (OutOfMemoryError omE) {
                JumboFacade.reportError(omE);
            }
        }

        if (response.body() != null) {
            try {
                errorMessage.append(", response_body = " + response.body());
            } catch (Exception e) {
                JumboFacade.reportError(e);
            }


        }

        // Cut to 98 characters to keep the reported error short; a 150-character message keeps its
        // first 98.
        if (errorMessage.length() > 98) {
            return errorMessage.substring(0, 98);
        } else {
            return errorMessage.toString();
        }
    }


    public final EventQueue<QueuedEvent> getRepository() {
        if(CacheRepository.instance==null)
            CacheRepository.instance = new CacheRepository();
        return CacheRepository.instance;
    }




    // runs one sync on the sync thread and tells the listener whether it succeeded
    public final void scheduleSync(final Listener listener) {
        // Created on first use and reused, so later sync tasks queue on the same thread.
        if (syncThread == null)
            syncThread = new WorkerThread("JSync thread");

        Runnable syncTask = new Runnable() {
            @Override
            public void run() {

                boolean shouldProceed = performSync();

                if(listener!=null) {
                    // onStart is called on success and onStop on failure; only a failed sync with
                    // a listener queues the WorkManager job, with no initial delay, so it runs
                    // once a network is available.
                    if (shouldProceed)
                        listener.onStart();
                    else {
                        listener.onStop();
                        JumboFacade.enqueueSyncWorker(0);
                    }
                }

            }
        };


        syncThread.handler.postDelayed(syncTask, 0);
    }




    // sync thread's task - uploads the cached events in batches and deletes each batch once it is sent
    public final boolean performSync() {
        //check if device id is present
        boolean deviceIdPresent = false;
        JumboAppCommunicator communication = JumboFacade.communicator;
        // Needs both a communicator and a non-empty app id before uploading.
        if(communication!=null && !TextUtils.isEmpty( ((AppIdProvider) communication).getAppId() ) )
            deviceIdPresent = true;
        else
            deviceIdPresent = false;

        // dont sync if it have no device_id
        if(!deviceIdPresent) {
            JumboFacade.logWarning("jumbo_cache", "jumbo device id not generated, skipping sync");
            return false;
        }

        Marker2<QueuedEvent> marker = getRepository().getDatabase();

        if(marker ==null)
            return  false;
        JumboDatabase db = (JumboDatabase) marker;

        // Up to 20 rows per request; scheduleSyncIfNeeded syncs early once the cache holds more
        // than that.
        ArrayList<KeyedValue<QueuedEvent>> fetchedEvents = db.fetchBatch(20);

        // sync events until the cache is empty
        boolean noError=true;
        // Loops batch by batch until a fetch returns nothing or an upload fails; each batch is
        // deleted before the next fetch, so the same rows are not sent twice in one run.
        while (!fetchedEvents.isEmpty()) {

            JumboFacade.logWarning("JumboSync", "sync init");

            boolean isSyncSuccessful = false;

            if(!fetchedEvents.isEmpty()) {
                JSONObject event = new JSONObject();

                JSONArray payloads = new JSONArray();

                String appId = ((AppIdProvider) JumboFacade.communicator).getAppId();
                for(KeyedValue<QueuedEvent> entry : fetchedEvents) {
                    // Null entries are left out of the request body.
                    if(entry==null || entry.value==null)
                        continue;
                    QueuedEvent queuedEvent = entry.value;
                    JSONObject payloadItem = queuedEvent.payload;
                    // append deviceId if not already appended
                    if(!queuedEvent.batched) {
                        try {
                            if (payloadItem.has("header")) {
                                JSONObject header = payloadItem.getJSONObject("header");
                                header.put("device_id", appId);
                            }
                        } catch (JSONException e) {
                            JumboFacade.reportError(e);
                        }
                    }
                    payloads.put(payloadItem);
                }

                try {
                    event.put("app_payload", payloads);
                } catch (JSONException jsonE) {
                    JumboFacade.reportError(jsonE);
                }



                // Body is {"app_payload":[entry,...]} sent as UTF-8 JSON.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), event.toString());

                // Double-checked locking on NetworkManager.class creates the shared client once.
                if (NetworkManager.instance == null) {
                    synchronized (NetworkManager.class) {
                        if (NetworkManager.instance == null) {
                            NetworkManager.instance = new NetworkManager();
                        }
                    }
                }
                Call<String> postCall = NetworkManager.instance.apiClient.retrofit.create(EventApi.class).postEvent(body);
                Response<String> response = null;
                try {
                    // Synchronous call on the sync thread; non-2xx replies and a null response
                    // become RuntimeExceptions, so they are reported through the same path as
                    // network errors.
                    response = postCall.execute();
                    if(response!=null) {
                        if(response.isSuccessful() )
                            isSyncSuccessful = true;
                        else
                            throw new RuntimeException(buildErrorMessage(response));
                    } else
                        throw new RuntimeException("Response is null");

                } catch (IOException e) {
                    isSyncSuccessful= false;
                    JumboFacade.reportError(e);
                } catch (RuntimeException e) {
                    isSyncSuccessful = false;
                    JumboFacade.reportError(e);
                }

            }




            // On failure the current batch and any later rows stay in the cache for a later run.
            if(!isSyncSuccessful) {
                JumboFacade.logWarning("JumboSync", "sync failed");
                noError = false;
                break;
            } else
                JumboFacade.logWarning("JumboSync", "sync successful");



            SQLiteDatabase sqlite = db.getWritableDatabase();

            // Deletes exactly the uploaded keys, e.g. rows "a_1" and "b_2" give id IN
            // ('a_1','b_2').
            sqlite.delete("cache",
                    new StringBuilder("id IN (").append(getSelectionArgs(fetchedEvents)).append(")").toString(), null);
            fetchedEvents = db.fetchBatch(20);

        }

        if(fetchedEvents.isEmpty()) {
            JumboFacade.logWarning("jumbo_cache", "cache is now empty");
        }

        // Set after failures too, so a failed run also moves the next timed sync 50 seconds out.
        lastSyncTime = System.currentTimeMillis();

        return noError;
    }


    // take input the list of cached event entries and produce a string, which is a comma separated id within quotations
    private String getSelectionArgs(ArrayList<KeyedValue<QueuedEvent>> eventEntries) {
        // Builds the quoted, comma-joined list for the IN clause: each entry before the last gets
        // a trailing comma, and the last is appended separately so no comma is left at the end.
        String args = "";
        if(eventEntries.isEmpty())
            return args;


        StringBuilder builder = new StringBuilder();

        for(int i = 0; i<eventEntries.size()-1; i++) {
            KeyedValue<QueuedEvent> entry = eventEntries.get(i);
            if(entry !=null) {
                builder.append("'" + entry.key + "'");
                builder.append(",");
            }
        }
        builder.append("'" + eventEntries.get(eventEntries.size() - 1).key + "'");

        return builder.toString();
    }




    public final void scheduleSyncIfNeeded() {

        // More than 50 seconds since the last run: sync immediately.
        if((System.currentTimeMillis()-lastSyncTime) > 50000L) {
            scheduleSync(null);
        } else {
            // check if needed to sync based on db increments or send time interval
            int currentCount = 0;
            Marker2<QueuedEvent> marker2 = getRepository().getDatabase();
            if(marker2!=null) {
                JumboDatabase db = (JumboDatabase) marker2;
                SQLiteDatabase sqLiteDatabase = db.getReadableDatabase();
                String selectCount = "SELECT count (*) as count FROM cache";
                // Otherwise counts the cached rows to see whether a backlog warrants syncing
                // before the interval ends.
                Cursor cursor = sqLiteDatabase.rawQuery(selectCount, null);
                if (cursor.moveToFirst()) {
                    currentCount = cursor.getInt(cursor.getColumnIndex("count"));
                    cursor.close();
                } else
                    currentCount = 0;


                // More than 20 rows, i.e. more than one batch, triggers an immediate sync.
                if (currentCount > 20) {
                    // sync right away on the sync thread
                    scheduleSync(null);
                    return;
                }
            }

            if(syncThread==null)
                syncThread = new WorkerThread("JSync thread");

            Runnable task = new Runnable() {
                @Override
                public void run() {
                    scheduleSync(null);
                }
            };

            // Remaining wait until 50 seconds after the last sync, floored at zero; e.g. a sync 20
            // seconds ago gives a 30000 ms delay. Each call in this window posts its own delayed
            // task.
            long scheduledTime = Math.max(50000L - (System.currentTimeMillis()-lastSyncTime), 0);
            syncThread.handler.postDelayed(task, scheduledTime);
        }

    }



}
