/*
 * Holds the state of the paged notification load: every notification received so far, the latest
 * page, paging flags and read group ids. NotificationsResponseCallback fills it from each response
 * and reports through callback. List listeners read allNotifications by cell position.
 */
package app.user.notifications.list;

import com.application.zomato.data.ZNotificationCollection;
import com.zomato.zdatakit.common.ZNotification;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public class NotificationsRepository {

    public LoadCallback callback;
    public Call<ZNotificationCollection> call;

    public int userId;

    /**
     * Appended page by page and never cleared here; listeners index it by cell position.
     */
    public ArrayList<ZNotification> allNotifications = new ArrayList<>();
    public ArrayList<ZNotification> pageNotifications;
    public List<String> readGroupIds = new ArrayList<>();
    public boolean endReached = false;

    /**
     * Set from each non-empty page's isMore; LoadMoreScrollListener loads the next page only when
     * this is 1.
     */
    public int hasMore;
    public boolean markAsReadAllowed;

    public NotificationsRepository(int userId, LoadCallback callback) {
        this.userId = userId;
        this.callback = callback;
    }

    /**
     * Retrofit description of one page request: the user id fills the path, while the timestamp
     * flag, page number and any queryMap entries go in the query.
     */
    public interface NotificationsApi {
        @GET("notifications.json/{BROWSER_ID}?")
        Call<ZNotificationCollection> fetchNotifications(
                @Path("BROWSER_ID") int userId,
                @Query("update_notification_timestamp") int updateNotificationTimestamp,
                @QueryMap Map<String, String> queryMap,
                @Query("page") int page
        );
    }

    /**
     * Has no methods; the response callback casts it to NotificationsLoadCallback.
     */
    public interface LoadCallback {
    }
}
