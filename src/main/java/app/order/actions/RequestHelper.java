package app.order.actions;

import android.database.sqlite.SQLiteDatabase;

import app.cache.CacheDatabaseHelper;
import app.cache.CacheEntry;
import app.callback3.ApiClient;
import app.network.util.NetworkUtils;

import com.zomato.commons.logging.ZCrashLogger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Requests and response cache of the ordering library: fetches a url, parses its body by type
 * (OrderResponseParser) and keeps parsed objects in the ordering cache database (CACHE,
 * RESPONSECACHE), keyed by url or by a caller's key. The helper is set up by the ordering cache
 * utilities (CacheUtils.setup); while it is unset nothing is cached and every lookup misses.
 */
public class RequestHelper {

    public static CacheDatabaseHelper cacheHelper;

    /**
     * Fetches url, parses it by type and stores a non-null result under url for timeLive seconds
     * (-1: never expires). Returns the parsed object, or null on a failed request or parse.
     */
    public static Object request(String url, String type, int timeLive) {
        Object result = parseResponse(getResponse(url), type);
        if (result != null) {
            save(url, result, type, timeLive);
        }
        return result;
    }

    /**
     * Returns the body stream of a 200 reply, null for any other code or any failure. The caller
     * closes it (parseResponse does).
     */
    public static InputStream getResponse(String url) {
        Request.Builder builder = new Request.Builder().url(url);
        ApiClient.addHeaders(builder);
        try {
            Response response = ApiClient.execute(builder.build());
            if (response != null && response.code() == 200) {
                return NetworkUtils.getResponseStream(response);
            }
            if (response != null) {
                response.close();
            }
        } catch (Exception e) {
            ZCrashLogger.e(e);
        }
        return null;
    }

    /**
     * Parses the stream by type and always closes it; null for a null stream, an unknown type or a
     * parse failure.
     */
    public static Object parseResponse(InputStream in, String type) {
        if (in == null) {
            return null;
        }
        try {
            if ("ORDER_PREREQUISITES".equals(type)) {
                return OrderResponseParser.parseOrderPrerequisites(in);
            } else if ("UserData".equals(type)) {
                return OrderResponseParser.parseUserInfo(in);
            }
        } catch (Exception e) {
            ZCrashLogger.e(e);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                ZCrashLogger.e(e);
            }
        }
        return null;
    }

    /**
     * Stores obj under key, replacing an earlier entry of that key; the expiry clock restarts now.
     */
    public static void save(String key, Object obj, String type, int timeLive) {
        if (cacheHelper == null || obj == null) {
            return;
        }
        try {
            CacheEntry entry = new CacheEntry(key, type, timeLive, System.currentTimeMillis(), -1, NetworkUtils.serialize(obj));
            if (cacheHelper.updateResponse(entry) == 0) {
                cacheHelper.saveResponse(entry);
            }
        } catch (Exception e) {
            ZCrashLogger.e(e);
        } catch (OutOfMemoryError e) {
            ZCrashLogger.e(e);
        }
    }

    /**
     * Returns the object cached under key, or null when there is none or it has expired (an
     * expired entry is deleted). The type names what was stored; a value of another type is the
     * caller's to reject.
     */
    public static Object getCached(String key, String type) {
        if (cacheHelper == null) {
            return null;
        }
        CacheEntry entry = cacheHelper.getResponse(key);
        if (entry == null || entry.data == null) {
            return null;
        }
        if (entry.timeLive != -1 && System.currentTimeMillis() >= entry.timestamp + entry.timeLive * 1000) {
            cacheHelper.deleteResponse(key);
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(entry.data));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            ZCrashLogger.e(e);
            return null;
        }
    }

    public static void remove(String key) {
        if (cacheHelper != null) {
            cacheHelper.deleteResponse(key);
        }
    }

    /**
     * Deletes every cached entry (on logout).
     */
    public static void clearAll() {
        if (cacheHelper == null) {
            return;
        }
        try {
            SQLiteDatabase db = cacheHelper.getWritableDatabase();
            db.delete("RESPONSECACHE", null, null);
            cacheHelper.close();
        } catch (Exception e) {
            ZCrashLogger.e(e);
        }
    }
}
