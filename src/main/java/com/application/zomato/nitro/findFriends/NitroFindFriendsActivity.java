/*
 * Shows a scrollable screen of people to follow. On creation it builds fixed header rows, hands
 * them to a FriendsAdapter, and starts a FriendsPresenter that loads the users. getUserList must
 * run after the adapter is attached to the RecyclerView, because it reads the adapter back from
 * the view and stores on it how many header rows come before the user rows. onStateChanged
 * receives results through the UploadManager listener that onCreate registers and onDestroy
 * removes, and it patches the matching user row in place.
 */
package com.application.zomato.nitro.findFriends;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.application.zomato.app.ZomatoApp;
import com.application.zomato.data.User;
import com.library.zomato.ordering.location.model.City;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.library.payments.wallets.model.PageHeaderData;
import com.zomato.ui.android.baseClasses.ZToolBarActivityWithZalvoRix;
import com.zomato.ui.android.nitro.header.mvvm.data.HeaderRvData;
import com.zomato.ui.android.nitro.tablecell.ZListItemData;
import com.zomato.ui.android.overlay.CyraVioData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import app.location.LocationController;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.friends.find.FindFriendsActivityRef;
import app.friends.find.FindFriendsPresenterRef;
import app.friends.find.FriendsAdapter;
import app.friends.find.FriendsPresenter;
import app.friends.find.LoadUsersClickListener;
import app.restaurant.callbacks2.ActivityCallback;
import app.upload.UploadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ActivityCallback so that UploadManager can deliver action results to onStateChanged
 * while the activity is registered.
 */
public class NitroFindFriendsActivity extends ZToolBarActivityWithZalvoRix implements ActivityCallback {

    public RecyclerView recyclerView;
    public FriendsAdapter adapter;
    public FriendsPresenter presenter;
    public View rootView;

    /**
     * Photo taps are ignored on this screen.
     */
    @Override
    public void onPhotoTapped(int actionRequestId, int actionStatus, String statusMessage, Object objectId) {

    }

    /**
     * Acts only on action ids 300 and 301 with a successful User result, and only when the adapter
     * already holds rows. Any exception raised inside is caught and passed to ZCrashLogger instead
     * of propagating to the caller.
     */
    @Override
    public void onStateChanged(int actionId, int resultCode, int requestCode, Object object, int position, boolean success, String errorMsg) {
        try {
            if (adapter != null && adapter.items.size() > 0 && (actionId == 300 || actionId == 301)) {
                if (object instanceof User && success) {
                    User userCompact = (User) object;
                    if (userCompact != null && presenter != null) {
                        // indexOf compares with equals, so the passed User can be a different
                        // instance from the one the presenter holds. A result of -1 means the user
                        // is not on this screen, and nothing changes.
                        int position1 = presenter.users.indexOf(userCompact);
                        if (position1>=0) {
                            boolean followedByBrowser = userCompact.getFollowedByBrowser();
                            int followersCount = userCompact.getFollowersCount();
                            int reviewsCount = userCompact.getReviewsCount();
                            int blogsCount = userCompact.getBlogsCount();
                            // user rows follow the static header items in the adapter
                            int adapterPosition = adapter.friendsOffset + position1;
                            // With friendsOffset at 5, the user at list index 2 is redrawn at
                            // adapter position 7. The size check keeps the index inside
                            // adapter.friends when that list is shorter than presenter.users.
                            if (!ListUtils.isNullOrEmpty(adapter.friends) && position1 < adapter.friends.size()) {
                                UserSnippetRvData snippet = adapter.friends.get(position1);
                                snippet.followedByBrowser = followedByBrowser;
                                // Rebuilds the subtitle from the new counts before the row is
                                // redrawn.
                                snippet.setCountsText(reviewsCount, followersCount, blogsCount);
                                adapter.notifyItemChanged(adapterPosition);
                            }
                            // Removing and reinserting at the same index swaps the stored instance
                            // for the updated one while keeping the list order. remove takes the
                            // first equal element, which is the one indexOf found, so later
                            // indexOf calls still line up with adapter rows.
                            presenter.users.remove(userCompact);
                            presenter.users.add(position1, userCompact);
                        }
                    }
                }
            }
        } catch (Exception e) {
            ZCrashLogger.logExceptionAsync(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.new_find_friends, null);
        // Paired with the unregisterListener call in onDestroy.
        UploadManager.registerListener(this);
        setContentView(rootView);
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            if (extras.containsKey("fromShowNotification"))
                extras.getBoolean("fromShowNotification");
            if (extras.get("source") != null)
                extras.getString("source");
        }

        recyclerView = rootView.findViewById(R.id.recycler_view);
        setToolbarTitleAndIcon("", true, 0, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The adapter has to be attached before getUserList runs, because that method reads it
        // back from recyclerView and fills overlayData and friendsOffset on it.
        adapter = new FriendsAdapter(new FindFriendsActivityRef(this));
        recyclerView.setAdapter(adapter);
        adapter.setItems(getUserList());

        // The app-wide pendingCount is read once and passed as an int, so later changes to it do
        // not reach this presenter.
        int fromFollowers = ZomatoApp.instance.pendingCount;
        presenter = new FriendsPresenter(fromFollowers, new FindFriendsPresenterRef(this));
        presenter.load();

    }

    @Override
    public void onDestroy() {
        UploadManager.unregisterListener(this);
        super.onDestroy();
    }

    /**
     * Builds the fixed rows shown above the users, in display order: page title, search header,
     * search row, suggestions header and overlay. Throws NullPointerException if no adapter is
     * attached yet.
     */
    protected List getUserList() {
        FriendsAdapter adapter = (FriendsAdapter) recyclerView.getAdapter();
        if (adapter == null)
            throw null;
        // The capacity of 5 matches the five rows added below.
        List userList = new ArrayList(5);

        CustomRecyclerViewData pageHeader = new PageHeaderData(
                ResourceUtils.getString(R.string.find_foodies_to_follow), "");
        pageHeader.setType(2);
        userList.add(pageHeader);

        HeaderRvData searchHeader = new HeaderRvData();
        searchHeader.title = ResourceUtils.getString(R.string.search_header);
        searchHeader.setType(1);
        userList.add(searchHeader);

        ZListItemData searchOnZomatoItem = new ZListItemData();
        searchOnZomatoItem.setShowRightArrow(true);
        searchOnZomatoItem.setShowTopSeparator(false);
        searchOnZomatoItem.setShowBottomSeparator(true);
        searchOnZomatoItem.setIconFontColor(ResourceUtils.getColorById(R.color.color_text_grey));
        searchOnZomatoItem.setTitleColorType(0);
        searchOnZomatoItem.setTitleText(ResourceUtils.getString(R.string.search_on_zomato));
        searchOnZomatoItem.setIconFontSource(ResourceUtils.getString(R.string.iconfont_search));

        // The wrapper keeps a reference to searchOnZomatoItem rather than a copy, so setters
        // called on the item after this line still affect the row.
        CustomRecyclerViewData searchOnZomatoRvData = new ZListItemRvData(searchOnZomatoItem, 0);
        searchOnZomatoItem.setShowTopSeparator(true);
        userList.add(searchOnZomatoRvData);


        HeaderRvData header = new HeaderRvData();
        header.setType(5);

        // A missing city or an empty city name falls back to the generic suggested-foodies title.
        // Otherwise the city name is formatted into the city-specific string.
        City city = LocationController.Companion.getCity();
        String cityName = city != null ? city.getName() : "";
        header.title = TextUtils.isEmpty(cityName) ?
                ResourceUtils.getString(R.string.suggested_foodies) :
                ResourceUtils.getStringWithArgs(R.string.suggested_foodies_to_follow_small, cityName);
        userList.add(header);

        // The overlay row is kept on the adapter as well as in the list, and its refresh click
        // listener is built around that adapter.
        adapter.overlayData = new CyraVioData(3);
        adapter.overlayData.setSizeType(3);
        adapter.overlayData.setOverlayType(2);
        adapter.overlayData.setNcvRefreshClickListener(new LoadUsersClickListener(adapter));
        userList.add(adapter.overlayData);

        // Recorded after every header row is added, so it equals the header count, which is 5
        // here. onStateChanged adds it to a user's index to find that user's adapter row, and
        // adding or removing a header above updates it automatically.
        adapter.friendsOffset = userList.size();

        return userList;
    }

}
