/*
 * Applies the result of a notification page request to the repository and tells the screen what to
 * show. A non-empty page is appended to allNotifications along with its paging flags, then shown.
 * An empty page with no more pages sets endReached and shows what is already held. On failure, the
 * adapter replaces its loading overlay with a retry view, chosen by whether the network is
 * available.
 */
package app.user.notifications.list;

import app.network.call.ApiCallback;
import app.network.util.NetworkUtils;
import app.resources3.ListUtils;
import com.application.zomato.data.ZNotificationCollection;

import retrofit2.Call;
import retrofit2.Response;

public class NotificationsResponseCallback extends ApiCallback<ZNotificationCollection> {

    public final NotificationsRepository repository;

    public NotificationsResponseCallback(NotificationsRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onFailureImpl(Call<ZNotificationCollection> call, Throwable t) {
        NotificationsRepository.LoadCallback cb = repository.callback;
        if (cb != null) {
            NotificationsLoadCallback callback = (NotificationsLoadCallback) cb;
            // 1 when a network is available and 0 when not; showEmptyState gives a retry view for
            // either value.
            int ncvType = NetworkUtils.isNetworkAvailableIn(callback.activity) ? 1 : 0;
            callback.activity.adapter.showEmptyState(ncvType, new NotificationRetryListener(callback));
        }
    }

    @Override
    public void onResponseImpl(Call<ZNotificationCollection> call,
                               Response<ZNotificationCollection> response) {
        if (!response.isSuccessful()) {
            // An unsuccessful HTTP status goes through the failure path first.
            onFailure(call, new Throwable());
        }

        ZNotificationCollection data = response.body();

        // Example: a page of 20 items with isMore 1 appends 20 entries and keeps hasMore at 1 so
        // scrolling can fetch more. An empty page whose isMore is not 0 matches neither branch and
        // changes nothing.
        if (data != null && !ListUtils.isNullOrEmpty(data.getNotificationsList())) {
            repository.pageNotifications = data.getNotificationsList();
            repository.allNotifications.addAll(data.getNotificationsList());
            repository.hasMore = data.getIsMore();
            repository.markAsReadAllowed = data.isAllowMarkAsRead();

            NotificationsRepository.LoadCallback cb = repository.callback;
            if (cb != null) {
                ((NotificationsLoadCallback) cb).showNotifications();
            } else if (cb != null) {
                NotificationsLoadCallback callback = (NotificationsLoadCallback) cb;
                int ncvType = NetworkUtils.isNetworkAvailableIn(callback.activity) ? 1 : 0;
                callback.activity.adapter.showEmptyState(ncvType, new NotificationRetryListener(callback));
            }
        }
        else if(data != null && ListUtils.isNullOrEmpty(data.getNotificationsList()) && data.getIsMore() == 0){
            // page has reached end
            repository.endReached = true;
            ((NotificationsLoadCallback) repository.callback).showNotifications();
        }
    }

}
