/*
 * Public entry point for analytics: callers hand in events, maps or raw JSON, and the methods
 * build a JSON payload, wrap it as a key/value/url request, add the common header and insert it
 * into the SQLite cache through CacheRepository. Most senders build on the shared "Jumbo" worker
 * thread, so callers return at once and errors are reported instead of thrown; sendEvent and
 * sendRawJson work on the caller's thread. setCommunicator has to run first, since the header, the
 * app id and getContext all depend on the stored communicator. enqueueSyncWorker schedules the
 * background upload job.
 */
package app.analytics3;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.application.zomato.app.ZomatoApp;
import com.library.zomato.jumbo2.workers.JumboDataSyncWorker;
import com.zomato.commons.logging.ZCrashLogger;

import app.analytics.config.JumboPrefs;
import app.analytics.event.AnalyticsEvent;
import app.analytics.event.EventRecord;
import app.analytics.queue.EventQueue;
import app.analytics.queue.QueuedEvent;
import app.analytics.queue.WorkerThread;
import app.data2.AppIdProvider;
import app.resources3.SharedPrefs;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class JumboFacade {

    // jumbo caching thread
    // event payloads are built here and handed over to the cache
    public static final WorkerThread workerThread = new WorkerThread("Jumbo");


    /**
     * Set by setCommunicator; null means setup has not happened, which getContext, reportError and
     * logWarning check. sendToCache and JumboSyncManager cast it to AppIdProvider, so the object
     * has to implement that interface too.
     */
    public static JumboAppCommunicator communicator;

    // stores the communicator and moves over values left in the old shared preferences
    public static void setCommunicator(JumboAppCommunicator cm) {
        communicator = cm;


        SharedPreferences prefs = SharedPrefs.prefs;
        // Without the shared preferences there is nothing to migrate.
        if(prefs==null)
            return;
        if(prefs.contains("PREFS_LAST_PAUSE_TIME")) {
            long timeStamp = prefs.getLong("PREFS_LAST_PAUSE_TIME", 0);
            // A stored zero is not carried over, but the old key is removed either way so this
            // migration happens only once.
            if (timeStamp != 0)
                JumboPrefs.saveLastPauseTime(timeStamp);
            prefs.edit().remove("PREFS_LAST_PAUSE_TIME").apply();

        }


        // Any of the three legacy queue keys means events were left in preferences; they are
        // handed to PayloadFlushTask on AsyncTask's thread pool so the work stays off the calling
        // thread.
        if(prefs.contains("payload_queue_key") || prefs.contains("batching_helper_key") || prefs.contains("payload_queue_key_flattened")) {
            // flushed on a background thread
            PayloadFlushTask payloadFlushTask = new PayloadFlushTask(prefs);
            payloadFlushTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

    }


    public static void logWarning(@NonNull String tag, @NonNull String message) {
        // Only the missing-communicator case is logged, with a new Exception attached for the
        // stack trace.
        if(communicator==null)
            Log.e("JUMBO", "JumboAppCommunicator not setup properly", new Exception());
    }

    public static void reportError(@NonNull Throwable throwable) {
        // Once setup is done, errors go to the crash logger; before that they only reach logcat.
        if(communicator!=null) {
            ZCrashLogger.e(throwable);
        }
        else
            Log.e("JUMBO","JumboAppCommunicator not setup properly", throwable);
    }






    @NonNull
    public static EventQueue<QueuedEvent> getRepository() {
        // Lazy creation without locking, sharing the same instance field that
        // JumboSyncManager.getRepository uses.
        if(CacheRepository.instance==null)
            CacheRepository.instance = new CacheRepository();
        return CacheRepository.instance;
    }




    public static String getSessionId() {
        SharedPreferences sharedPreferences = JumboPrefs.getInstance().getPreferences();
        // Returns an empty string when no session id has been stored.
        return sharedPreferences.getString("session_id", "");
    }


    public static Context getContext() {
        // Returns null until a communicator is set; JumboDatabase creation in CacheRepository
        // receives this value.
        if(communicator==null)
            return null;
        else return ZomatoApp.instance.getApplicationContext();
    }


    //===========================================
    //======Reporting user action/events=========
    //===========================================
    public static void trackAppOpened(String source, int launchCount) {
        // With source "push" and launchCount 3 the lifecycle payload gets event_name opened_app,
        // trigger_page push, position_number "3" and event_type button_tap; the empty action is
        // left out.
        trackUserAction("opened_app", source, "", String.valueOf(launchCount), "button_tap");
        AnalyticsEvent.Builder builder = AnalyticsEvent.newBuilder();
        builder.eventName = "opened_app";
        builder.send();
    }

    public static void trackUserAction(@Nullable String pageName, @Nullable String category, @Nullable String action, @Nullable String label, @Nullable String value) {
        // Only the exact names DeepLinkRouter and URLRouter are renamed, to deeplink and external;
        // other actions pass through unchanged and empty ones are left alone.
        if(!TextUtils.isEmpty(action)) {
            if("DeepLinkRouter".equals(action)) {
                action = "deeplink";
            }
            else if("URLRouter".equals(action)) {
                action = "external";

            }
        }
        // The payload names do not line up with the record's fields (JumboPayloadBuilder); e.g. the
        // label goes out as the position number and the value as the event type.
        EventRecord.Builder builder = EventRecord.newBuilder();
        builder.name = pageName;
        builder.category = category;
        builder.action = action;
        builder.label = label;
        builder.value = value;
        postUserLifecycle(builder.build());
    }


    @Deprecated
    public static void sendEvent(String event, JSONObject payload) {
        // Runs on the caller's thread, unlike the post methods, and sends with an empty url.
        try {
            send(event, payload, "");
        }catch(Exception e) {
            JumboFacade.reportError(e);
        }


    }


    // converts the map to json and sends it on the worker thread
    public static void postJsonMap(String key, Map<String, Object> map) {
        // The map is read only when this task runs on the worker thread.
        Runnable task = () -> {
            try {
                JSONObject jsonObject = new JSONObject(map);
                // A null url becomes an empty string in buildRequest.
                send(key, jsonObject, null);
            } catch (Throwable e) {
                reportError(e);
            }
        };
        workerThread.handler.postDelayed(task, 0);
    }

    // sends the map's non-empty values as strings on the worker thread
    public static void postStringMap(String key, Map map, String url) {
        Runnable task = () -> {
            try {
                JSONObject jsonObject = new JSONObject();
                // Keys are cast to String, so any other key type throws and the whole map is
                // reported rather than sent.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    JumboPayloadBuilder.putIfNotEmpty(jsonObject, (String) entry.getKey(), String.valueOf(entry.getValue()));
                }
                send(key, jsonObject, url);
            } catch (Throwable e) {
                reportError(e);
            }
        };
        workerThread.handler.postDelayed(task, 0);
    }



    // parses a raw json string and caches it
    public static void sendRawJson(String json) {
        if(!TextUtils.isEmpty(json)) {
            JSONObject jsonObject = null;
            try {
                // Invalid JSON is reported and nothing is cached.
                jsonObject = new JSONObject(json);
            } catch (JSONException e) {
                reportError(e);
            }

            if(jsonObject!=null) {
                try {
                    // Skips buildRequest: the parsed object is cached as given, only paired with
                    // the common header.
                    sendToCache(jsonObject);
                } catch (Exception e) {
                    reportError(e);
                }
            }
        }

    }




    public static void postUserLifecycle(@NonNull final EventRecord record) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    // Built on the worker thread, so this payload and the header built in
                    // sendToCache read preferences off the caller's thread.
                    JSONObject eventPayload = JumboPayloadBuilder.buildUserLifecyclePayload(record, communicator);
                    send("user_lifecycle", eventPayload, "");
                } catch(Exception e) {
                    reportError(e);
                }
            }
        };
        workerThread.handler.postDelayed(task, 0);
    }

    public static void trackEvent(@NonNull final AnalyticsEvent event) {
        postEvent(event, "");
    }


    /** Same as postEvent. */
    public static void track(AnalyticsEvent event, String url) {
        postEvent(event, url);
    }

    /** A page's event (the menu's): same as postEvent. */
    public static void logPageEvent(AnalyticsEvent event, String url) {
        postEvent(event, url);
    }

    /** Same as postEvent. */
    public static void trackEvent(AnalyticsEvent event, String url) {
        postEvent(event, url);
    }

    /** Same as postEvent. */
    public static void sendTrackingEvent(AnalyticsEvent event, String url) {
        postEvent(event, url);
    }

    /** A table's event map: same as postJsonMap. */
    public static void sendEventMap(String tableName, Map<String, Object> map) {
        postJsonMap(tableName, map);
    }

    // builds the event payload and sends it on the worker thread
    public static void postEvent(@NonNull final AnalyticsEvent event, final String url) {
        // Checked on the caller's thread, so a null event fails there and nothing is posted.
        if(event==null)
            throw new IllegalArgumentException("JEvent can't be null");

        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject eventPayload = JumboPayloadBuilder.buildEventPayload(event);
                    // Every event alias above ends here under the key jevent.
                    send("jevent", eventPayload, url);
                } catch(Exception e) {
                    reportError(e);
                }
            }
        };
        workerThread.handler.postDelayed(task, 0);
    }



    // wraps the value in a request and caches it
    public static void send(String key, JSONObject value, String url) {
        JSONObject jsonObject;
        try {
            // Any failure in building or caching, including a missing communicator, is reported
            // and not thrown to the caller.
            jsonObject = JumboPayloadBuilder.buildRequest(key, value, url);
            sendToCache(jsonObject);
        } catch (Exception e) {
            reportError(e);
        }

    }


    // adds the common header and inserts the entry into the cache
    public static void sendToCache(JSONObject jsonObject) throws Exception {
        EventQueue<QueuedEvent> repository = getRepository();
        // buildHeader and the AppIdProvider cast both need the communicator; with it null this
        // throws, and callers catch and report it. The app id passed here decides the entry's
        // batched flag.
        QueuedEvent entry = JumboPayloadBuilder.buildEntry(JumboPayloadBuilder.buildHeader(communicator), jsonObject, ((AppIdProvider) communicator).getAppId());
        repository.insertEntry(entry);
    }


    public static void enqueueSyncWorker(int seconds) {
        // The upload job runs only while the device has a network connection.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        // Retries back off exponentially, starting from 30 seconds.
        OneTimeWorkRequest.Builder syncWorkRequest = new OneTimeWorkRequest.Builder(JumboDataSyncWorker.class).setInitialDelay(seconds, TimeUnit.SECONDS).setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                30000L,
                TimeUnit.MILLISECONDS
        );

        syncWorkRequest.setConstraints(constraints);
        // Unique work with REPLACE: a new call cancels any pending job under the same tag and
        // starts the delay again, so only one sync job waits at a time.
        WorkManager.getInstance().enqueueUniqueWork(JumboDataSyncWorker.Companion.getTAG(), ExistingWorkPolicy.REPLACE, syncWorkRequest.build());
    }
}
