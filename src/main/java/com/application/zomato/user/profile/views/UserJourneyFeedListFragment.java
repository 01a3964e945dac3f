/*
 * Profile journey tab built on the base feed fragment. Its view model is a UserFeedViewModel over
 * a UserJourneyRepository configured from the fragment arguments, and it reloads itself on resume
 * when the view model asks. It also routes review tag taps, page changes and deeplinks to
 * activities.
 */
package com.application.zomato.user.profile.views;

import android.content.Intent;

import com.application.zomato.reviewv2.views.ReviewDetailActivity;
import com.application.zomato.user.profile.repository.NewsFeedRepository;
import com.application.zomato.user.profile.repository.UserJourneyRepository;
import com.application.zomato.user.profile.viewModel.FeedListFragmentViewModel;
import com.zomato.ui.lib.utils.rv.ViewModel;
import com.zomato.zdatakit.restaurantModals.ReviewTag;

import app.data2.ReviewNavigator;
import app.user.profile.feed.callbacks.UserFeedViewModel;
import app.utils.ActivityUtils;
import app.garsario.GarsaRio;

public class UserJourneyFeedListFragment extends FeedListFragment implements FeedListFragmentViewModel.FeedListView {

    @Override
    public NewsFeedRepository createRepository() {
        return new UserJourneyRepository(getArguments());
    }

    @Override
    public void fireDeeplink(String deeplink) {
        ActivityUtils.openDeeplink(getContext(), deeplink, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A set refreshOnResume flag triggers a single full reload: clear the list, reset the
        // cursor, fetch the first page behind a full-screen overlay, then clear the flag so the
        // next resume does nothing.
        if (viewModel != null && viewModel instanceof UserFeedViewModel) {
            UserFeedViewModel feedViewModel = (UserFeedViewModel) viewModel;
            if (feedViewModel.refreshOnResume && feedViewModel.repository != null) {
                feedViewModel.showEmpty();
                feedViewModel.repository.resetFeed();
                feedViewModel.repository.loadFirstPage();
                feedViewModel.showProgressOverlay(FeedListFragmentViewModel.OverlayType.FULL_SCREEN, false);
                feedViewModel.refreshOnResume = false;
            }
        }
    }

    @Override
    public FeedListFragmentViewModel createFeedViewModel(ViewModel.State state) {
        return new UserFeedViewModel(this,
                state, new UserJourneyRepository(getArguments()), getArguments());
    }

    /**
     * Overrides the base path directly, so createFeedViewModel is not called from here; both
     * methods build the same kind of view model, each with its own repository.
     */
    @Override
    public ViewModel createViewModel(ViewModel.State state) {
        return new UserFeedViewModel(this,
                state, new UserJourneyRepository(getArguments()), getArguments());
    }

    @Override
    public void onReviewTagClicked(int reviewId, ReviewTag tag) {
        if (getActivity() != null) {
            Intent intent = ((ReviewNavigator) GarsaRio.reviewIntentFactory).buildReviewIntent(getActivity(), reviewId, "user_feed", tag);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onPageChanged(int position) {
        if (getActivity() != null) {
            // The position is passed as the review id string.
            Intent intent = ReviewDetailActivity.Companion.createIntent(getActivity(), String.valueOf(position));
            getActivity().startActivity(intent);
        }
    }

    @Override
    public boolean isReady() {
        // Unlike the base class, this reports not ready, and the feed action below does nothing.
        return false;
    }

    @Override
    public void onFeedAction(int position) {}
}
