package com.application.zomato.user.profile.repository;

import com.application.zomato.data.NewsFeed;
import com.zomato.restaurantkit.newRestaurant.models.FeedRecyclerViewData;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.callbacks3.Identifiable;
import app.lib.ui.kit.common.request.BaseRequest;
import app.restaurant.callbacks2.ActivityCallback;
import app.upload.UploadManager;
import app.user.profile.feed.view.FeedView;

/**
 * Base of the profile feeds: holds the loaded items, fetches pages through the subclass's
 * buildPageParams/loadPage and hands new rows to its callback; an upload event that concerns the
 * feed reloads it.
 */
public abstract class NewsFeedRepository implements ActivityCallback {

    /** The kinds of activity a feed entry stands for, named as its action. */
    public enum DataType {
        REVIEW,
        PHOTO,
        BEEN_THERE,
        RATING,
        POPULAR_DISHES,
        BLOG
    }

    public final List<Identifiable> items = new ArrayList<>();
    public BaseRequest.Listener callback;

    /** Registers for upload events; the view model unregisters on destroy. */
    public void initialize() {
        UploadManager.registerListener(this);
    }

    public abstract void buildPageParams();

    public abstract void addTypeParam(Map<String, String> mapParams);

    public abstract boolean hasMoreItems();

    public abstract void resetFeed();

    public abstract boolean shouldRefreshOnEvent(int event, int type, Object data);

    public abstract FeedRecyclerViewData toRvData(Identifiable data);

    public boolean hasMore() {
        return hasMoreItems();
    }

    public void loadFirstPage() {
        buildPageParams();
    }

    public void loadMore() {
        if (hasMoreItems()) {
            buildPageParams();
        }
    }

    /** Drops the held items and loads from the first page. */
    public void refresh() {
        resetFeed();
        loadFirstPage();
    }

    /** Tells the callback that a page load started (it shows the progress row). */
    public void loadPage(String url, Map<String, String> queryParams) {
        if (callback != null) {
            callback.onCancel();
        }
    }

    /** Keeps the loaded entries and shows the rows made from them. */
    public void addItems(List<? extends Identifiable> list) {
        if (list == null) {
            return;
        }
        List<FeedRecyclerViewData> rows = new ArrayList<>();
        for (Identifiable item : list) {
            items.add(item);
            FeedRecyclerViewData row = toRvData(item);
            if (row != null) {
                rows.add(row);
            }
        }
        if (callback instanceof FeedView) {
            if (items.isEmpty()) {
                ((FeedView) callback).showEmpty();
            } else {
                ((FeedView) callback).showFeeds(rows);
            }
        }
    }

    /** The entry's kind from its action; null for an unknown action. */
    public DataType getDataType(NewsFeed feed) {
        String action = feed.getAction();
        if (action == null) {
            return null;
        }
        try {
            return DataType.valueOf(action.toUpperCase());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Likes (203) or unlikes (204) the photo; the group id goes along as the source. */
    public static void likePhoto(ZPhotoDetails photo, String groupId, boolean like) {
        UploadManager.likePhoto(photo.getId(), like ? 203 : 204, groupId);
    }

    public static void updatePhotoLike(ZPhotoDetails photo, String groupId, boolean like) {
        likePhoto(photo, groupId, like);
    }

    /** A successful event is passed on as type 1; the feed reloads when it concerns it. */
    @Override
    public void onStateChanged(int event, int userId, int resId, Object data, int uploadId, boolean success, String id) {
        if (shouldRefreshOnEvent(event, success ? 1 : 0, data)) {
            refresh();
        }
    }

    @Override
    public void onPhotoTapped(int type, int resId, String id, Object data) {
    }
}
