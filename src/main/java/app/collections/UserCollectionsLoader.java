/*
 * Loads pages of ten collections and sends each result down one of two paths. The first load
 * reports to the BaseRequest listener. Load-more pages go to the LoaderCallback, whose owner
 * exposes the adapter, the isLoadingMore flag, and the presenter. The collections list holds every
 * page received so far. It is replaced on the first load and extended on each load-more. The
 * load-more path casts the callback to LoaderCallbackListener. It adds a loading footer before the
 * request, removes it afterwards, and appends only the new cards.
 */
package app.collections;

import android.os.AsyncTask;
import android.os.Bundle;

import com.application.zomato.collections.NitroCollectionCardData;
import com.application.zomato.data.UserCollection;
import com.application.zomato.data.UserCollectionWrapper;
import com.zomato.commons.logging.ZCrashLogger;

import app.bootstrap.AppPrefs;
import app.resources3.ListUtils;
import app.recyclerview.core.BaseTypedAdapter;
import app.lib.ui.kit.common.request.BaseRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserCollectionsLoader extends BaseRequest {
    public String cityId;
    public ArrayList<UserCollection> collections;
    public LoaderCallback callback;
    public int totalCount;
    public String type = "featured";
    public String userId;
    public boolean destroyed;

    /**
     * Extras must not be null. A missing USER_ID falls back to the stored uid, a missing type to
     * "featured", and a missing city_id to an empty string, which the fetch task resolves itself.
     */
    public UserCollectionsLoader(
            Bundle extras, BaseRequest.Listener listener, LoaderCallback callback) {
        super(extras);
        this.listener = listener;
        this.callback = callback;
        userId = extras.getString("USER_ID", String.valueOf(AppPrefs.getUid2()));
        type = extras.getString("type", "featured");
        cityId = extras.getString("city_id", "");
    }

    /**
     * start is the index of the first collection requested. fromLoadMore chooses between the
     * first-load path and the paging path.
     */
    public final void loadCollections(final int start, final boolean fromLoadMore) {
        CollectionsFetchTask collectionsFetchTask =
                new CollectionsFetchTask() {
                    @Override
                    public void onPostExecute(UserCollectionWrapper userCollectionWrapper) {
                        // This is the task's type field, copied from the loader's type before
                        // execution.
                        String type = this.type;
                        // A null wrapper covers both a failed request and an exception caught in
                        // the fetch task.
                        if (userCollectionWrapper == null) {
                            // Error fetching data
                            if (fromLoadMore) {
                                // A failed page removes the loader row and clears isLoadingMore,
                                // so another page can be requested later.
                                LoaderCallback loaderCallback = UserCollectionsLoader.this.callback;
                                if (loaderCallback != null) {
                                    // The callback must be a LoaderCallbackListener; any other
                                    // implementation throws ClassCastException here.
                                    LoaderCallbackListener loadCallback = (LoaderCallbackListener) loaderCallback;
                                    ((CollectionsAdapter) loadCallback.owner.getAdapter()).legacyHook(2);
                                    loadCallback.owner.isLoadingMore = false;
                                }
                            } else {
                                BaseRequest.Listener listener = UserCollectionsLoader.this.listener;
                                if (listener != null) {
                                    listener.onComplete();
                                }
                            }
                        } else {
                            // Data fetched successfully
                            totalCount =
                                    userCollectionWrapper.getTotalAvailableCollections(type);
                            // Appending needs a prior successful first load, so that collections
                            // is already a list.
                            if (fromLoadMore) {
                                // Load more data
                                collections.addAll(userCollectionWrapper.getUserCollections(type));
                                LoaderCallback loaderCallback = UserCollectionsLoader.this.callback;
                                if (loaderCallback != null) {
                                    LoaderCallbackListener loadCallback = (LoaderCallbackListener) loaderCallback;
                                    ((CollectionsAdapter) loadCallback.owner.getAdapter()).legacyHook(2);
                                    // The loader row is removed before the new cards are added,
                                    // which keeps it off the end of the list.
                                    BaseTypedAdapter typedAdapter = (CollectionsAdapter) loadCallback.owner.getAdapter();
                                    UserCollectionsLoader loader = loadCallback.owner.presenter;

                                    List<Object> items;
                                    if (ListUtils.isNullOrEmpty(loader.collections)) {
                                        items = Collections.emptyList();
                                    } else {
                                        int size = loader.collections.size();
                                        // Only indices from start onward become cards, so rows
                                        // already shown are not added again. For example, with
                                        // start 10 and 20 collections, indices 10 to 19 become
                                        // cards numbered 11 to 20.
                                        ArrayList<Object> arrayList = new ArrayList<>(size - start);
                                        for (int i = start; i < loader.collections.size(); i++) {
                                            UserCollection userCollection = loader.collections.get(i);
                                            arrayList.add(new NitroCollectionCardData(userCollection, i + 1));
                                        }
                                        items = arrayList;
                                    }

                                    // Runs on the main thread in onPostExecute, so the adapter can
                                    // be changed directly.
                                    typedAdapter.addItems(items);
                                    loadCallback.owner.isLoadingMore = false;
                                }
                            } else {
                                // Initial data fetch
                                int totalCount = userCollectionWrapper.getTotalAvailableCollections(type);
                                if (collections == null) {
                                    collections = new ArrayList<>(totalCount);
                                }
                                // The page's own list becomes collections, and later load-more
                                // pages are appended into it.
                                collections = userCollectionWrapper.getUserCollections(type);
                                // The first-load path signals the listener at start, on success
                                // and on failure, and uses a different listener method for each.
                                BaseRequest.Listener listener = UserCollectionsLoader.this.listener;
                                if (listener != null) {
                                    listener.onError();
                                }
                            }
                        }
                        super.onPostExecute(userCollectionWrapper);
                    }

                    @Override
                    public void onPreExecute() {
                        if (fromLoadMore) {
                            LoaderCallback loaderCallback = UserCollectionsLoader.this.callback;
                            if (loaderCallback != null) {
                                LoaderCallbackListener loadCallback = (LoaderCallbackListener) loaderCallback;
                                ((CollectionsAdapter) loadCallback.owner.getAdapter()).addLoadingFooter();
                                loadCallback.owner.isLoadingMore = true;
                            }
                        } else {
                            BaseRequest.Listener listener = UserCollectionsLoader.this.listener;
                            if (listener != null) {
                                listener.onCancel();
                            }
                        }
                        super.onPreExecute();
                    }
                };

        // Pages are fixed at ten. For example, the second page uses start 10.
        collectionsFetchTask.startIndex = start;
        collectionsFetchTask.type = this.type;
        collectionsFetchTask.pageSize = 10;
        collectionsFetchTask.userId = this.userId;
        collectionsFetchTask.cityId = this.cityId;
        try {
            // The thread-pool executor lets fetches run alongside other AsyncTasks instead of
            // waiting in the default serial queue.
            collectionsFetchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } catch (Throwable e) {
            // A task that fails to start is logged and not rethrown to the caller.
            ZCrashLogger.logExceptionAsync(e);
        }
    }

    /**
     * Holds no methods. The paging code casts each instance to LoaderCallbackListener.
     */
    public interface LoaderCallback {
    }

    /**
     * Builds a card for every loaded collection, numbered from 1. For example, three collections
     * give cards ranked 1, 2 and 3. A null or empty list gives an empty list.
     */
    public List<Object> buildCollectionCards() {
        List<Object> emptyList;
        if (ListUtils.isNullOrEmpty(this.collections)) {
            emptyList = Collections.emptyList();
        } else {
            List<Object> arrayList = new ArrayList<>(this.collections.size());
            for (int i = 0; i < this.collections.size(); i++) {
                UserCollection userCollection = this.collections.get(i);
                arrayList.add(new NitroCollectionCardData(userCollection, i + 1));
            }
            return arrayList;
        }
        return emptyList;
    }
}
