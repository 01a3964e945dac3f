/*
 * Endless-scroll hook for the follow list. When loading more is triggered, it asks the presenter's
 * model for the next page and shows the loading footer. When offline, or when no pages are left,
 * it hides the footer and resets the listener.
 */
package app.quatelin;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.user.UserFollowFragment;

import app.network.util.NetworkUtils;
import com.zomato.ui.android.helpers.EndlessRecyclerViewScrollListener;

public class UserFollowScrollListener extends EndlessRecyclerViewScrollListener {

    public final UserFollowFragment fragment;

    public UserFollowScrollListener(UserFollowFragment fragment, LinearLayoutManager layoutManager, int visibleThreshold) {
        super(layoutManager, visibleThreshold);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        Context context = fragment.getContext();
        if (NetworkUtils.isNetworkAvailableIn(context)) {
            final FollowListPresenter presenter = fragment.presenter;
            // The next page is requested before the footer is shown, and the presenter's view must
            // be a UserFollowFragment for the cast to work.
            if (presenter.model.hasMorePages()) {
                presenter.model.loadNextPage();
                ((UserFollowFragment) presenter.view).adapter.setLoadingFooter(true);
            } else {
                UserFollowFragment view1 = (UserFollowFragment) presenter.view;
                view1.adapter.setLoadingFooter(false);
                view1.scrollListener.resetState();
            }
        } else {
            fragment.adapter.setLoadingFooter(false);
            fragment.scrollListener.resetState();
        }
    }
}
