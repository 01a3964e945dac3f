/*
 * Builds its screen in code: a RecyclerView fed by FollowListAdapter, under a centred state
 * overlay with a message and two buttons that starts hidden. Its arguments go to a FollowLoader,
 * which is handed to FollowListPresenter and asked for page 0 before the view is returned. Rows
 * are UserListRecyclerViewData items found by userId, so addUser, removeUser and updateUser can
 * change one row after a follow or unfollow without a reload. The host's Listener is set by
 * newInstance and reached through countListener.
 */
package com.application.zomato.user;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import java.util.List;

import app.quatelin.FollowListAdapter;
import app.quatelin.FollowListPresenter;
import app.quatelin.FollowLoader;
import app.quatelin.FollowMarker;
import app.quatelin.UserFollowClickListener;
import app.quatelin.UserFollowFragmentListener;
import app.quatelin.UserFollowScrollListener;

/**
 * One tab of the follow screen (followers, following or mutual, by the "type" argument): the user
 * rows, paged as the list scrolls, or an empty / no-network state.
 */
public class UserFollowFragment extends Fragment implements FollowMarker {
    /** The tag the hosting screen adds this fragment under (and finds it by after recreation). */
    public static final String TAG = "UserFollowFragment";

    /** The host's reactions: a new count for the tab title, and the two empty-state buttons. */
    public interface Listener {
        void onTabSelected(int count);

        void onDataLoaded();

        void onDataEmpty();
    }

    /** Told the list's total after a follow or unfollow changed it. */
    public interface CountListener {
        void onCountChanged(int count);
    }

    /** Told that a page load ended without rows. */
    public interface LoadMoreListener {
        void setLoaded();
    }

    /**
     * Set only by newInstance and not kept in the arguments, so it is null for an instance made
     * any other way; countListener checks for that and then drops the count.
     */
    public Listener listener;
    public CountListener countListener = count -> {
        if (listener != null) {
            listener.onTabSelected(count);
        }
    };
    /**
     * Turns off the adapter's loading footer and calls resetState on the scroll listener; both are
     * created in onCreateView, so this must not run before the view exists.
     */
    public LoadMoreListener loadMoreListener = () -> {
        this.adapter.setLoadingFooter(false);
        this.scrollListener.resetState();
    };
    public FollowListPresenter presenter;
    public FollowListAdapter adapter;
    public UserFollowScrollListener scrollListener;
    public LinearLayout stateView;
    public TextView stateText;
    public Button primaryButton;
    public Button secondaryButton;

    public static UserFollowFragment newInstance(Bundle args, Listener listener) {
        UserFollowFragment fragment = new UserFollowFragment();
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        RecyclerView list = new RecyclerView(inflater.getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(inflater.getContext());
        list.setLayoutManager(layoutManager);
        adapter = new FollowListAdapter(new UserFollowFragmentListener(this));
        list.setAdapter(adapter);
        // Gets the same layout manager the list uses, so it reads the positions the list actually
        // lays out.
        scrollListener = new UserFollowScrollListener(this, layoutManager, 5);
        list.addOnScrollListener(scrollListener);
        root.addView(list);

        stateView = new LinearLayout(inflater.getContext());
        stateView.setOrientation(LinearLayout.VERTICAL);
        stateView.setGravity(Gravity.CENTER);
        stateText = new TextView(inflater.getContext());
        primaryButton = new Button(inflater.getContext());
        primaryButton.setText(R.string.follow_share_profile);
        primaryButton.setOnClickListener(new UserFollowClickListener(this, true));
        secondaryButton = new Button(inflater.getContext());
        secondaryButton.setText(R.string.find_foodies_to_follow);
        secondaryButton.setOnClickListener(new UserFollowClickListener(this, false));
        stateView.addView(stateText);
        stateView.addView(primaryButton);
        stateView.addView(secondaryButton);
        // Added after the list, so the FrameLayout draws it on top; it stays gone until one of the
        // state methods shows it.
        stateView.setVisibility(View.GONE);
        root.addView(stateView);

        // The arguments carry the type and USERID that UserFollowActivity.addPage put in; the
        // presenter is built with the loader before page 0 is requested.
        FollowLoader loader = new FollowLoader(getArguments());
        presenter = new FollowListPresenter(this, loader);
        loader.loadPage(0);
        return root;
    }

    /**
     * Toggles only the state overlay, not the list: true covers the list with the message and
     * buttons, false uncovers it.
     */
    public void setContentVisible(boolean visible) {
        stateView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the no-network message with both buttons hidden; with false the overlay is hidden,
     * though its text is still replaced.
     */
    public void showNoInternetState(boolean show) {
        stateText.setText(R.string.no_internet_message);
        primaryButton.setVisibility(View.GONE);
        secondaryButton.setVisibility(View.GONE);
        setContentVisible(show);
    }

    /**
     * The flag picks the text, false giving the following wording; both buttons are shown with it.
     */
    public void showEmptyState(boolean show, boolean isFollowersList) {
        stateText.setText(isFollowersList ? R.string.follow_empty_followers : R.string.follow_empty_following);
        primaryButton.setVisibility(View.VISIBLE);
        secondaryButton.setVisibility(View.VISIBLE);
        setContentVisible(show);
    }

    /** A newly followed user goes to the top of the list. */
    public void addUser(UserListRecyclerViewData user) {
        // Inserted at index 0 with a matching insert notification, so only that row is added on
        // screen; the overlay is hidden because the list now has a row.
        adapter.getItems().add(0, user);
        adapter.notifyItemInserted(0);
        setContentVisible(false);
    }

    public void removeUser(int userId) {
        // A userId that is not in the list leaves it unchanged.
        int index = indexOf(userId);
        if (index >= 0) {
            adapter.removeItem(index);
        }
    }

    /**
     * Replaces the row with the same userId in place and redraws only that position; an unknown id
     * is ignored.
     */
    public void updateUser(UserListRecyclerViewData user) {
        int index = indexOf(user.userId);
        if (index >= 0) {
            adapter.getItems().set(index, user);
            adapter.notifyItemChanged(index);
        }
    }

    /**
     * A linear scan for the first user row with this id, skipping rows of other types such as the
     * loading footer; returns -1 when none matches.
     */
    private int indexOf(int userId) {
        List<CustomRecyclerViewData> items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof UserListRecyclerViewData && ((UserListRecyclerViewData) items.get(i)).userId == userId) {
                return i;
            }
        }
        return -1;
    }
}
