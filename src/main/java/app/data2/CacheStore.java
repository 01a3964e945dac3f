/*
 * Caches parsed server responses in a SQLite table keyed by URL, storing each one as
 * Java-serialized bytes with a type key, a write time in milliseconds and a lifetime in seconds,
 * where a lifetime of -1 means the row never expires. A network read runs fetchStream, then
 * parseAndClose, then parseStream, which picks a JSON parser by the type key. A cache read runs
 * deserialize, then readObjectByType, which casts by the same key, so a row comes back as a
 * non-null object only when readObjectByType has a branch for its key. fetchAndCache,
 * fetchWithCache and getCachedOnly combine the two paths in different orders, and removeExpired
 * sweeps out stale rows. All table access goes through the static cacheHelper field, which the
 * code here never assigns.
 */
package app.data2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.callback3.ApiClient;
import app.network.util.NetworkUtils;

import com.application.zomato.app.GsonParser;
import com.application.zomato.appblocker.AppStartResponse;
import com.application.zomato.data.CityDetails;
import com.application.zomato.data.LeaderboardWrapper;
import com.application.zomato.data.NotificationPreferences;
import com.application.zomato.data.RecommendationsContainer;
import com.application.zomato.data.Restaurant;
import com.application.zomato.data.ReviewResponse;
import com.application.zomato.data.SavedOffersResponse;
import com.application.zomato.data.ThanksLikesCollection;
import com.application.zomato.data.User;
import com.application.zomato.data.UserCollectionWrapper;
import com.application.zomato.data.UserStatistics;
import com.application.zomato.data.ZCollectionResponse;
import com.application.zomato.data.ZNotificationCollection;
import com.application.zomato.data.ZUploadedPhotos;
import com.application.zomato.data.googleDistance.GoogleDistanceMatrix;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.library.garsario.model.ReviewLimit;
import com.zomato.library.garsario.model.UserTag;
import com.zomato.restaurantkit.newRestaurant.data.Menu;
import com.zomato.zdatakit.restaurantModals.ManagementComment;
import com.zomato.zdatakit.restaurantModals.Review;
import com.zomato.zdatakit.restaurantModals.Showcase;
import com.zomato.zdatakit.restaurantModals.ZComment;
import com.zomato.zdatakit.restaurantModals.ZEvent;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;
import com.zomato.zdatakit.userModals.ExpertSubzone;
import com.zomato.zdatakit.userModals.Follow;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.Request;
import okhttp3.Response;

public class CacheStore {

	/**
	 * Shared by every cache method. When it is null, fetchWithCache skips the lookup and
	 * getCachedOnly returns null, but saveToCache uses it without a check and removeExpired
	 * throws, so it must be set before those run. removeExpired closes it at the end of each
	 * sweep.
	 */
	public static ResponseCacheDb cacheHelper;

    /**
     * Network first: the response is parsed fresh and written over any row for the URL, so a
     * successful call replaces the stored copy and restarts its lifetime of timeLive seconds,
     * unless saveToCache hits an error, which it does not report. It turns to fetchWithCache only
     * when fetching or parsing yields null; that method returns a stored copy if one exists and
     * otherwise tries the network once more.
     */
    public static Object fetchAndCache(String url, String type, int timeLive) {

        // A null stream, from a non-200 status or a failed request, makes parseAndClose return
        // null below.
        InputStream in = fetchStream(url);

        // Caching
        Object tempObj = parseAndClose(in, type);
        if (tempObj != null) {
            // saveToCache updates an existing row or inserts a new one, stamping it with the
            // current time.
            saveToCache(url, tempObj, type, timeLive);
        } else {
            // On a cache miss fetchWithCache repeats the network request, so a failed fetch here
            // can be followed by a second request for the same URL.
            return fetchWithCache(url, type, timeLive);
        }
        return tempObj;
    }

    /**
     * Deletes rows whose lifetime has run out and returns true, or returns false if any step
     * threw. Rows typed UserData or CITYDETAIL and rows with lifetime -1 are never selected, so
     * user and city data survive every sweep. It closes the cursor, the database and the shared
     * helper itself before returning.
     */
    public static boolean removeExpired() {

        ResponseCacheDb cacheHelper2 = cacheHelper;
        Cursor c = null;
        if (cacheHelper2 == null) {
            // Throwing null raises a NullPointerException, so a sweep cannot run without a
            // configured helper.
            throw null;
        }
        SQLiteDatabase db = null;
        try {
            db = cacheHelper2.getReadableDatabase();
            // The three excluded values are bound as arguments. The six columns are read by
            // position below, so their order must match the ResponseCacheEntry constructor call.
            c = db.query("RESPONSECACHE",
                    new String[]{"Url", "Type", "TimeLive", "Timestamp", "ZomatoID", "Object"},
                    "Type!=? AND Type!=? AND TimeLive!=?",
                    new String[]{"UserData", "CITYDETAIL", "-1"}, null, null, null, null);
            if (c != null) {
                c.moveToFirst();
                // Every matching row is copied into an entry before any deletion, so
                // deleteResponse runs only after the cursor has been read to the end.
                ResponseCacheEntry[] tempResponses = new ResponseCacheEntry[c.getCount()];
                for (int i = 0; i < c.getCount(); i++) {
                    tempResponses[i] = new ResponseCacheEntry(c.getString(0), c.getString(1), c.getLong(2), c.getLong(3), c.getLong(4), c.getBlob(5));
                    c.moveToNext();
                }
                for (int i = 0; i < tempResponses.length; i++) {
                    // timestamp is in milliseconds and timeLive in seconds, hence the factor of
                    // 1000. A row written at 1,000,000 ms with timeLive 60 expires at 1,060,000 ms
                    // and is deleted by any sweep at or after that instant.
                    if (System.currentTimeMillis() >= (tempResponses[i].timestamp + tempResponses[i].timeLive * 1000)) {
                        cacheHelper2.deleteResponse(tempResponses[i].url);
                    }
                }
            }
            c.close();
            db.close();
            cacheHelper2.close();
            return true;
        } catch (Exception e2) {
            // On failure the three closes are tried again. If one of them throws, the database
            // close is tried on its own and the finally block closes the helper, so every failure
            // path returns false.
            ZCrashLogger.logExceptionAsync(e2);
            try {
                c.close();
                db.close();
                cacheHelper2.close();
                return false;
            } catch (Exception e3) {
                ZCrashLogger.logExceptionAsync(e3);
                try {
                    db.close();
                    return false;
                } catch (Exception e) {
                    ZCrashLogger.logExceptionAsync(e);
                    return false;
                } finally {
                    cacheHelper2.close();
                }
            }
        }
    }

    /**
     * Cache first: returns the stored object for the URL whenever a row exists, whatever its age,
     * and goes to the network only on a miss or when the stored bytes cannot be read. Fresh
     * results are inserted with the current time and the given lifetime in seconds. Most failures
     * are logged and give null, but when the helper is missing the freshly parsed object is still
     * returned through the outer catch.
     */
    public static Object fetchWithCache(String url, String type, int timeLive) {
        ResponseCacheEntry tempres = null;
        Object tempObj = null;
        // A null helper is treated like a cache miss.
        if (cacheHelper != null) {
            tempres = cacheHelper.getResponse(url);
        }
        long now;
        try {
            if (tempres == null) {
                // A miss goes straight to the network. A null stream ends the call with null and
                // writes nothing.
                InputStream in = fetchStream(url);
                String TAG = "Query Null + " + in;
                if (in == null)
                    return null;
                now = System.currentTimeMillis();
                tempObj = parseAndClose(in, type);
                byte[] bytes;
                try {
                    bytes = NetworkUtils.serialize(tempObj);
                    // The fifth constructor value is -1 in every entry this class writes.
                    ResponseCacheEntry entryToSave = new ResponseCacheEntry(url, type, timeLive, now, -1, bytes);
                    // insertResponse is used without checking for an existing row, because this
                    // branch runs only when the lookup found none.
                    cacheHelper.insertResponse(entryToSave);
                    // A null parse result is inserted and then deleted at once, so a failed parse
                    // leaves no row for this URL.
                    if (tempObj == null) {
                        cacheHelper.deleteResponse(url);
                    }
                } catch (IOException e) {
                    ZCrashLogger.logExceptionAsync(e);
                } catch (OutOfMemoryError ex2) {
                    ZCrashLogger.logExceptionAsync(ex2);
                }
                return tempObj;
            }
            try {
                // A type key with no branch in readObjectByType deserializes to null without
                // throwing, and the check below treats that as an unexpired entry holding nothing.
                tempObj = deserialize(tempres.body, type);
            } catch (IOException e) {
                ZCrashLogger.logExceptionAsync(e);
                InputStream in = fetchStream(url);
                now = System.currentTimeMillis();
                tempObj = parseAndClose(in, type);
                byte[] bytes;
                try {
                    bytes = NetworkUtils.serialize(tempObj);
                    ResponseCacheEntry entryToSave = new ResponseCacheEntry(url, type, timeLive, now, -1, bytes);
                    cacheHelper.insertResponse(entryToSave);
                    return tempObj;
                } catch (IOException ex) {
                    ZCrashLogger.logExceptionAsync(ex);
                    return null;
                } catch (OutOfMemoryError ex2) {
                    ZCrashLogger.logExceptionAsync(ex2);
                    return null;
                }
            } catch (ClassNotFoundException e) {
                ZCrashLogger.logExceptionAsync(e);
                return null;
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
                return null;
            }
            // An unexpired entry that holds no object is dropped
            if (tempres.timeLive != -1 && System.currentTimeMillis() < tempres.timestamp + tempres.timeLive * 1000 && tempObj == null) {
                cacheHelper.deleteResponse(url);
            }
            // Expired rows are not removed here; removeExpired and getCachedOnly do that.
            return tempObj;
        } catch (Exception e2) {
            ZCrashLogger.logExceptionAsync(e2);
        }
        return tempObj;
    }

    /**
     * Bypasses the cache: nothing is read from or written to the table. The city-detail and
     * distance types go through ApiClient.executeDirect and are parsed only on a 200 status. Every
     * other type uses fetchStream, which goes through ApiClient.execute.
     */
    public static Object fetchFromNetwork(String url, String type) {

        InputStream is;
        if (type.equals("CITYDETAIL") || type.equals("GOOGLE_RESTAURANT_DISTANCE")) {
            Request.Builder builder = new Request.Builder().url(url);
            ApiClient.addHeaders(builder);
            try {
                Response response = ApiClient.executeDirect(builder.build());
                // A null response, any status other than 200 or a thrown exception ends in null.
                if (response != null && response.code() == 200) {
                    is = NetworkUtils.getResponseStream(response);
                    return parseAndClose(is, type);
                }
            } catch (Exception e) {
                e.toString();
                ZCrashLogger.logExceptionAsync(e);
            }
            return null;
        } else {
            is = fetchStream(url);
            return parseAndClose(is, type);
        }
    }

    /*
     * Get from Cache only
     *
	 *  Get objects from cache only, if not available, then null
	 *  Valid timestamp check also done here
	 */
    public static Object getCachedOnly(String url, String type) {
        // Never touches the network. The object is read before the age check, so an expired row is
        // still returned on this call and deleted afterwards, and the next call for that URL gets
        // null. A missing helper, a missing row or unreadable bytes each give null.
        if (cacheHelper == null) {
            return null;
        }
        ResponseCacheEntry tempres = cacheHelper.getResponse(url);
        if (tempres == null) {
            return null;
        }
        Object tempObj = null;
        try {
            tempObj = deserialize(tempres.body, type);
        } catch (IOException e) {
            ZCrashLogger.logExceptionAsync(e);
            return null;
        } catch (ClassNotFoundException e) {
            ZCrashLogger.logExceptionAsync(e);
            return null;
        }

        // Rows with lifetime -1 are kept regardless of age, and so are city-detail rows, matched
        // by either the stored or the requested type. Example: a row written at 5,000 ms with
        // timeLive 10 is deleted by any call at 15,000 ms or later.
        if (tempres.timeLive != -1 && !tempres.type.equals("CITYDETAIL") && !type.equals("CITYDETAIL") && (System.currentTimeMillis() >= tempres.timestamp + tempres.timeLive * 1000)) {
            cacheHelper.deleteResponse(url);
        }
        return tempObj;
    }

    /**
     * Rebuilds a cached object from its stored bytes. Creating the ObjectInputStream reads the
     * serialization header, so truncated or corrupt bytes throw an IOException to the caller.
     * Running out of memory is logged and gives null.
     */
    public static Object deserialize(byte[] body, String type) throws
            IOException, ClassNotFoundException {

        Object obj = null;

        try {
            ByteArrayInputStream bos = new ByteArrayInputStream(body);
            ObjectInputStream oos = new ObjectInputStream(bos);
            // readObjectByType closes the stream itself once it has read one object.
            obj = readObjectByType(type, oos);
        } catch (OutOfMemoryError ex) {
            ZCrashLogger.logExceptionAsync(ex);
            return null;
        }
        return obj;
    }

    /**
     * Writes tempObj under the URL with the current time as its timestamp, updating the row if one
     * exists and inserting one otherwise. Exceptions, including serialization errors, are dropped
     * without logging, and only an OutOfMemoryError is logged. The helper must be non-null because
     * it is used without a check.
     */
    public static void saveToCache(String url, Object tempObj, String type, int timeLive) {

        byte[] bytes;
        long now;
        // This lookup only decides between update and insert; the stored body is not read.
        if (cacheHelper.getResponse(url) != null) {
            try {
                bytes = NetworkUtils.serialize(tempObj);
                now = System.currentTimeMillis();
                ResponseCacheEntry entryToSave = new ResponseCacheEntry(url, type, timeLive, now, -1, bytes);
                cacheHelper.updateResponse(entryToSave);
            } catch (Exception e) {
            } catch (OutOfMemoryError ex) {
                ZCrashLogger.logExceptionAsync(ex);
            }
        } else {
            try {
                bytes = NetworkUtils.serialize(tempObj);
                now = System.currentTimeMillis();
                ResponseCacheEntry entryToSave = new ResponseCacheEntry(url, type, timeLive, now, -1, bytes);
                cacheHelper.insertResponse(entryToSave);
            } catch (Exception e) {
            } catch (OutOfMemoryError ex) {
                ZCrashLogger.logExceptionAsync(ex);
            }
        }
    }

    /**
     * Issues a GET for the URL with the shared headers through ApiClient.execute. It returns the
     * body stream on status 200, and null on any other status, a null response or an exception.
     * The caller owns the returned stream and must close it, as parseAndClose does.
     */
    public static InputStream fetchStream(String url) {

        InputStream in = null;

        Request.Builder builder = new Request.Builder().url(url);
        ApiClient.addHeaders(builder);
        try {
            Response response = ApiClient.execute(builder.build());
            if (response != null) {
                if (response.code() == 200) {
                    in = NetworkUtils.getResponseStream(response);
                } else {
                    // A non-200 response is closed here, because no stream is handed back for the
                    // caller to release it.
                    response.close();
                }
            }
        } catch (Exception e) {
            e.toString();
            ZCrashLogger.logExceptionAsync(e);
        }
        return in;
    }

    /**
     * Parses the stream by type and closes it whether parsing returns, throws or meets an unknown
     * type. An exception from parsing is printed and gives null, and a null stream gives null
     * without parsing.
     */
    public static Object parseAndClose(InputStream in, String type) {
        if (in != null) {
            try {
                return parseStream(in, type);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Parses the input stream into an object depending on the type.
     */
    public static Object parseStream(InputStream is, String type) {

        // Dispatches on the exact type key. Keys up to APP_START and notifications are
        // case-sensitive, while restaurant_events and the keys after it use equalsIgnoreCase. Many
        // branches fall back to an empty instance when the parser throws, others leave null, and
        // an unknown key returns null. The fallbacks apply only when a parser throws, so callers
        // should not assume a non-null result.
        Object result = null;

        // The literal text null is treated like a missing type.
        if (type == null || type.equals("null"))
            return null;

        // Establishment lists parsed here are read back from the cache as a list of string maps.
        if (type.equals("CityEstabDetails")) {
            try {
                result = GsonParser.parseEstablishments(is);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
        } else if (type.equals("Restaurant")) {
            try {
                result = GsonParser.parseRestaurant(is);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }
        } else if (type.equals("follows")) {
            try {
                result = GsonParser.parseFollowing(is);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
        } else if (type.equals("followedBy")) {
            try {
                result = GsonParser.parseFollowers(is);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
        } else if (type.equals("reviewdetails")) {
            // The empty Review survives only when parseReview throws; any value the parser returns
            // replaces it.
            Review tempDetails = new Review();
            try {
                tempDetails = GsonParser.parseReview(is);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
            result = tempDetails;
        } else if (type.equals("ReviewLimit")) {
            ReviewLimit rl = new ReviewLimit();
            try {
                rl = GsonParser.parseReviewLimit(is);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }
            result = rl;
        } else if (type.equals("filtered reviews")) {
            ArrayList<Review> tempFilteredReviewList = new ArrayList<Review>();
            try {
                tempFilteredReviewList = GsonParser.parseReviewList(is);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }
            result = tempFilteredReviewList;
        } else if (type.equals("filtered_reviews_response")) {
            ReviewResponse reviewResponse = new ReviewResponse();
            try {
                reviewResponse = GsonParser.parseReviewResponse(is);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
            result = reviewResponse;
        } else if (type.equals("photodetails")) {
            ZPhotoDetails photoDetails = new ZPhotoDetails();
            try {
                photoDetails = GsonParser.parsePhotoDetails(is);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
            result = photoDetails;
        } else if (type.equals("CITYDETAIL")) {
            try {
                result = GsonParser.parseCitySuggestions(is);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            } catch (Error e) {
            }
        } else if (type.equals("CityCuizineDetails")) {
            try {
                result = GsonParser.parseCuisines(is);
            } catch (Exception e) {
            }
        } else if (type.equals("SEARCH_SUGGESTIONS")) {
            // Catching Throwable also covers Errors raised by the suggestions parser.
            try {
                result = GsonParser.parseSearchSuggestions(is);
            } catch (Throwable e) {
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
        } else if (type.equals("SEARCH_LOCATION_SUGGESTIONS")) {
            try {
                result = GsonParser.parseLocations(is);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
        } else if (type.equals("UserData")) {
            try {
                long now1 = System.currentTimeMillis();
                User user = GsonParser.parseUser(is);
                long now2 = System.currentTimeMillis();
                result = user;
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            } catch (Error e) {
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
        } else if (type.equals("wishlist")) {
            try {
                result = GsonParser.parseWishlist(is);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
        } else if (type.equals("activities")) {
            try {
                result = GsonParser.parseUser(is);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
        } else if (type.equals("multiple photo details")) {
            // The empty list is kept only if the parser throws. This branch and the sub-expert one
            // pass their own type key to the parser, while the user and restaurant variants below
            // pass a fixed key.
            result = new ArrayList<ZPhotoDetails>();
            try {
                result = GsonParser.parseMultiplePhotoDetails(is, type);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
        } else if (type.equals("multiple photo details for sub expert")) {
            result = new ArrayList<ZPhotoDetails>();
            try {
                result = GsonParser.parseMultiplePhotoDetails(is, type);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
        } else if (type.equals("multiple photo details for user")) {
            ArrayList<ZPhotoDetails> photoList = new ArrayList<ZPhotoDetails>();
            try {
                photoList = GsonParser.parseMultiplePhotoDetails(is, "user");
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
            result = photoList;
        } else if (type.equals("multiple photo details for res")) {
            ArrayList<ZPhotoDetails> photoList = new ArrayList<ZPhotoDetails>();
            try {
                photoList = GsonParser.parseMultiplePhotoDetails(is, "restaurant");
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
            result = photoList;
        } else if (type.equals("comments load more")) {
            ArrayList<ZComment> commentList = new ArrayList<ZComment>();
            try {
                commentList = GsonParser.parseComments(is);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
            result = commentList;
        } else if (type.equals("management comments load more")) {
            ArrayList<ManagementComment> commentList = new ArrayList<ManagementComment>();
            try {
                commentList = GsonParser.parseManagementComments(is);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
            result = commentList;
        } else if (type.equals("SUGGESTEDUSERS")) {
            ArrayList<User> users = new ArrayList<User>();
            try {
                users = GsonParser.parseUsers(is);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
            result = users;
        } else if (type.equals("NOTIFICATIONSETTINGS")) {
            NotificationPreferences np = new NotificationPreferences();
            try {
                np = GsonParser.parseNotificationPreferences(is);
            } catch (Exception e) {
                e.printStackTrace();
            }
            result = np;
        }else if (type.equals("taggedUsers")) {
            ArrayList<Follow> taggedUser = new ArrayList<Follow>();
            try {
                taggedUser = GsonParser.parseFollowObjects(is);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError ome) {
                ZCrashLogger.logExceptionAsync(ome);
            }
            result = taggedUser;
        } else if (type.equals("UserStats")) {
            UserStatistics userStats = new UserStatistics();
            try {
                String temp = "result parsed is " + is;
                userStats = GsonParser.parseUserStatistics(is);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
            result = userStats;
        } else if (type.equals("my_review")) {
            Review tempDetails = new Review();
            try {
                tempDetails = GsonParser.parseMyReview(is);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
            result = tempDetails;
        } else if (type.equals("THANKS_LIKES")) {
            // From here the fallback is created inside the catch, with the same effect: an empty
            // instance appears only when the parser throws.
            ThanksLikesCollection container;
            try {
                container = GsonParser.parseThanksLikes(is);
            } catch (Exception e) {
                container = new ThanksLikesCollection();
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
            result = container;
        } else if (type.equals("UPLOADED_PHOTOS")) {
            ZUploadedPhotos photos;
            try {
                photos = GsonParser.parseUploadedPhotos(is);
            } catch (Exception e) {
                photos = new ZUploadedPhotos();
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
            result = photos;
        } else if (type.equals("COLLECTION_DETAILS")) {
            ZCollectionResponse zCollectionDetails;
            try {
                zCollectionDetails = GsonParser.parseCollectionResponse(is);
            } catch (Exception e) {
                zCollectionDetails = new ZCollectionResponse();
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
            result = zCollectionDetails;
        } else if (type.equals("RECENTLY_VIEWED_RESTAURANTS")) {
            ArrayList<Restaurant> restaurants;
            try {
                restaurants = GsonParser.parseRestaurantsList(is);
            } catch (Exception e) {
                restaurants = new ArrayList<>();
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
            result = restaurants;
        } else if (type.equals("REVIEW_SUGGESTIONS")) {
            ArrayList<Restaurant> restaurants;
            try {
                restaurants = GsonParser.parseRestaurants(is);
            } catch (Exception e) {
                restaurants = new ArrayList<>();
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
            result = restaurants;
        } else if (type.equals("TAG_USERS")) {
            ArrayList<UserTag> userTags;
            try {
                userTags = GsonParser.parseUserTags(is);
            } catch (Exception e) {
                userTags = new ArrayList<>();
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
            result = userTags;
        } else if (type.equals("EXPERT_SUBZONE")) {
            ExpertSubzone expertSubzone;
            try {
                expertSubzone = GsonParser.parseExpertSubzone(is);
            } catch (Exception e) {
                expertSubzone = new ExpertSubzone();
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
            result = expertSubzone;
        } else if (type.equals("subzone_expert_list")) {
            ArrayList<Follow> users;
            try {
                users = GsonParser.parseFollows(is);
            } catch (Exception e) {
                users = new ArrayList<>();
                ZCrashLogger.logExceptionAsync(e);
            }
            result = users;
        } else if (type.equals("expert_review_response")) {
            ArrayList<Review> reviews;
            try {
                reviews = GsonParser.parseReviews(is);
            } catch (Exception e) {
                reviews = new ArrayList<>();
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
            result = reviews;
        } else if (type.equals("SAVED_OFFERS")) {
            SavedOffersResponse response;
            try {
                response = GsonParser.parseSavedOffers(is);
            } catch (Exception e) {
                response = new SavedOffersResponse();
                ZCrashLogger.logExceptionAsync(e);
            }
            result = response;
        } else if (type.equals("home_recommendation_list")) {
            try {
                result = GsonParser.parseRecommendations(is);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
        } else if (type.equals("home_recommendations_container")) {
            try {
                result = GsonParser.parseRecommendationsContainer(is);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
        } else if (type.equals("account_banners_list")) {
            try {
                result = GsonParser.parseAccountBanners(is);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
        } else if (type.equals("user_collections")) {
            // Catching Error as well means failures such as running out of memory while parsing
            // also yield an empty wrapper.
            UserCollectionWrapper wrapper;
            try {
                wrapper = GsonParser.parseUserCollection(is);
            } catch (Exception | Error e) {
                wrapper = new UserCollectionWrapper();
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
            result = wrapper;
        } else if (type.equals("leaderboard_wrapper")) {
            LeaderboardWrapper wrapper;
            try {
                wrapper = GsonParser.parseLeaderboard(is);
            } catch (Exception | Error e) {
                wrapper = new LeaderboardWrapper();
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
            result = wrapper;
        } else if (type.equals("showcase")) {
            Showcase showcase;
            try {
                showcase = GsonParser.parseShowcase(is);
            } catch (Exception | Error e) {
                showcase = new Showcase();
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
            result = showcase;
        } else if (type.equals("restaurantMenu")) {
            Menu restaurantMenu;
            try {
                restaurantMenu = GsonParser.parseMenu(is);
            } catch (Exception | Error e) {
                restaurantMenu = new Menu();
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
            result = restaurantMenu;
        }else if (type.equals("GOOGLE_RESTAURANT_DISTANCE")) {
            // Distance results reach this branch through the direct request path of
            // fetchFromNetwork.
            GoogleDistanceMatrix distanceMatrix;
            try {
                distanceMatrix = GsonParser.parseDistanceMatrix(is);
            } catch (Exception | Error e) {
                distanceMatrix = new GoogleDistanceMatrix();
                e.printStackTrace();
            }
            result = distanceMatrix;
        }else if (type.equals("APP_START")) {
            AppStartResponse restaurantMenu;
            try {
                restaurantMenu = GsonParser.parseAppStart(is);
            } catch (Throwable e) {
                restaurantMenu = new AppStartResponse();
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
            result = restaurantMenu;
        }else if (type.equals("notifications")) {
            ZNotificationCollection collection;
            try {
                collection = GsonParser.parseNotificationCollection(is);
            } catch (Throwable e) {
                collection = new ZNotificationCollection();
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
            result = collection;
        }else if (type.equalsIgnoreCase("restaurant_events")) {
            ArrayList<ZEvent> list;
            try {
                list = GsonParser.parseEvents(is);
            } catch (Exception e) {
                list = new ArrayList<>();
                ZCrashLogger.logExceptionAsync(e);
                e.printStackTrace();
            }
            result = list;
        }else if (type.equalsIgnoreCase("red_configuration")) {
            // These branches return directly from the method and give null on failure instead of
            // an empty instance.
            try {
                return GsonParser.parseRedConfig(is);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
                return null;
            }
        }else if (type.equalsIgnoreCase("RED_SEARCH_RESULTS")) {
            try {
                return GsonParser.parseRedSearch(is);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
                return null;
            }
        } else if (type.equalsIgnoreCase("RED_SEARCH_FILTERS")) {
            try {
                return GsonParser.parseFilterCategories(is);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
                return null;
            }
        }else if (type.equalsIgnoreCase("RED_UNRATED_VISITS")) {
            try {
                return GsonParser.parseGoldFeedback(is);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
                return null;
            }
        }else if (type.equalsIgnoreCase("BRAND_PAGE")) {
            try {
                return GsonParser.parseCustomResponse(is);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
                return null;
            }
        }else if (type.equalsIgnoreCase("ZALVORIX_DATA")) {
            try {
                return GsonParser.parseZalvorixResponse(is);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
                return null;
            }
        }

        // Reached by the branches that assign result, and by unknown keys, which leave it null.
        return result;
    }

    /**
     * Reads the object from the stream, casts it according to the type and closes the stream.
     *
     * @param type The type to which the object is to be cast into
     * @param oin  The stream containing object
     * @return Returns the casted object, or null for an unknown type
     */
    public static Object readObjectByType(String type, ObjectInputStream oin) throws ClassNotFoundException, IOException {
        // Each branch reads one object and casts it to the class its key was parsed into. Generic
        // casts are unchecked, so a wrong element type shows up later at use, while a wrong
        // top-level class throws ClassCastException here. That exception is not an IOException, so
        // it escapes getCachedOnly and is caught as a general exception in fetchWithCache.
        if (type == null || type.equals("null"))
            return null;

        if (type.equals("Restaurant")) {
            Restaurant rest = (Restaurant) oin.readObject();
            oin.close();
            return rest;
        } else if (type.equals("user_activity")) {
            Object new_obj = oin.readObject();
            oin.close();
            return new_obj;
        } else if (type.equals("city_object")) {
            CityDetails cd = (CityDetails) oin.readObject();
            oin.close();
            return cd;
        } else if (type.equals("SEARCH_SUGGESTIONS")) {
            Object new_obj = oin.readObject();
            oin.close();
            return new_obj;
        } else if (type.equals("SEARCH_LOCATION_SUGGESTIONS")) {
            Object new_obj = oin.readObject();
            oin.close();
            return new_obj;
        } else if (type.equals("CITYDETAIL")) {
            ArrayList<ArrayList<HashMap<String, String>>> cityDetails = (ArrayList<ArrayList<HashMap<String, String>>>) oin.readObject();
            oin.close();
            return cityDetails;
        } else if (type.equals("CityCuizineDetails")) {
            LinkedHashMap<String, String> cuisineDetails = (LinkedHashMap<String, String>) oin.readObject();
            oin.close();
            return cuisineDetails;
        } else if (type.equals("CityEstabDetails")) {
            ArrayList<HashMap<String, String>> originalCityEstabDetails = (ArrayList<HashMap<String, String>>) oin.readObject();
            oin.close();
            return originalCityEstabDetails;
        } else if (type.equals("UserData")) {
            User newUser = (User) oin.readObject();
            oin.close();
            return newUser;
        } else if (type.equals("followedBy") || type.equals("follows") || type.equals("wishlist")) {
            ArrayList<User> users = (ArrayList<User>) oin.readObject();
            oin.close();
            return users;
        } else if (type.equals("activities")) {
            User newUser = (User) oin.readObject();
            oin.close();
            return newUser;
        } else if (type.equals("ConceptRestaurantList")) {
            ArrayList<Restaurant> cuisinerest = (ArrayList<Restaurant>) oin.readObject();
            oin.close();
            return cuisinerest;
        } else if (type.equals("recommendations")) {
            ArrayList<Object> newObj = (ArrayList<Object>) oin.readObject();
            oin.close();
            return newObj;
        } else if (type.equals("reviewdetails")) {

            Review tempDetails = (Review) oin.readObject();
            oin.close();
            return tempDetails;

        } else if (type.equals("notifications")) {

            ZNotificationCollection tempDetails = (ZNotificationCollection) oin.readObject();
            oin.close();
            return tempDetails;

        } else if (type.equals("photodetails")) {

            ZPhotoDetails photoDetails = (ZPhotoDetails) oin.readObject();
            oin.close();
            return photoDetails;

        } else if (type.equals("multiple photo details") || type.equals("multiple photo details for sub expert")) {
            ArrayList<ZPhotoDetails> photoList = (ArrayList<ZPhotoDetails>) oin.readObject();
            oin.close();
            return photoList;

        } else if (type.equals("multiple photo details for res")) {
            ArrayList<Object> photoList = (ArrayList<Object>) oin.readObject();
            oin.close();
            return photoList;

        } else if (type.equals("multiple photo details for user")) {
            ArrayList<Object> photoList = (ArrayList<Object>) oin.readObject();
            oin.close();
            return photoList;

        } else if (type.equals("comments load more")) {
            ArrayList<Object> commentList = (ArrayList<Object>) oin.readObject();
            oin.close();
            return commentList;

        } else if (type.equals("NOTIFICATIONSETTINGS")) {
            NotificationPreferences np = (NotificationPreferences) oin.readObject();
            oin.close();
            return np;
        } else if (type.equals("SUGGESTEDUSERS")) {
            ArrayList<Object> users = (ArrayList<Object>) oin.readObject();
            oin.close();
            return users;
        } else if (type.equals("THANKS_LIKES")) {
            ThanksLikesCollection thanksLikes = (ThanksLikesCollection) oin.readObject();
            oin.close();
            return thanksLikes;
        }else if (type.equals("COLLECTIONS")) {
            ArrayList<Object> collections = (ArrayList<Object>) oin.readObject();
            oin.close();
            return collections;
        } else if (type.equals("COLLECTION_DETAILS")) {
            ZCollectionResponse photoDetails = (ZCollectionResponse) oin.readObject();
            oin.close();
            return photoDetails;

        }else if (type.equals("RECENTLY_VIEWED_RESTAURANTS")) {
            ArrayList<Restaurant> restaurants = (ArrayList<Restaurant>) oin.readObject();
            oin.close();
            return restaurants;
        } else if (type.equals("REVIEW_SUGGESTIONS")) {
            ArrayList<Restaurant> restaurants = (ArrayList<Restaurant>) oin.readObject();
            oin.close();
            return restaurants;
        } else if (type.equals("TAG_USERS")) {
            ArrayList<Follow> userTags = (ArrayList<Follow>) oin.readObject();
            oin.close();
            return userTags;
        } else if (type.equals("EXPERT_SUBZONE")) {
            ExpertSubzone expertSubzone = (ExpertSubzone) oin.readObject();
            oin.close();
            return expertSubzone;
        } else if (type.equals("SAVED_OFFERS")) {
            SavedOffersResponse offerContainer = (SavedOffersResponse) oin.readObject();
            oin.close();
            return offerContainer;
        } else if (type.equals("home_recommendation_list")) {
            ArrayList<Object> recommendations = (ArrayList<Object>) oin.readObject();
            oin.close();
            return recommendations;
        } else if (type.equals("home_recommendations_container")) {
            RecommendationsContainer container = (RecommendationsContainer) oin.readObject();
            oin.close();
            return container;
        } else if (type.equals("account_banners_list")) {
            ArrayList<Object> banners = (ArrayList<Object>) oin.readObject();
            oin.close();
            return banners;
        } else if (type.equals("")) {
            Object new_obj = oin.readObject();
            oin.close();
            return new_obj;
        } else if (type.equals("leaderboard_wrapper")) {
            LeaderboardWrapper lb = (LeaderboardWrapper) oin.readObject();
            oin.close();
            return lb;
        } else if (type.equals("showcase")) {
            Showcase showcase = (Showcase) oin.readObject();
            oin.close();
            return showcase;
        } else if (type.equals("user_collections")) {
            UserCollectionWrapper wrapper = (UserCollectionWrapper) oin.readObject();
            oin.close();
            return wrapper;
        } else if (type.equals("restaurantMenu")) {
            Menu menu = (Menu) oin.readObject();
            oin.close();
            return menu;
        }
        else if (type.equals("RED_SEARCH_FILTERS")) {
            HashMap filters = (HashMap) oin.readObject();
            oin.close();
            return filters;
        }
        // An unknown key still closes the stream and returns null without reading anything.
        oin.close();
        return null;
    }


}
