/*
 * Drives a user's profile journey feed. It loads through a UserJourneyRepository and shows the
 * items in a JourneyFeedAdapter. Empty-state overlays and analytics labels depend on the journey
 * type and on whether the viewer owns the profile. Taps on empty-state buttons start the
 * choose-restaurant flow for reviews or photos. Deeplinks and item selections go to the view,
 * while most header callbacks do nothing.
 */
package app.user.profile.feed.callbacks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.application.zomato.R;
import com.application.zomato.chooserestaurant.ChooseRestaurantActivity;
import com.application.zomato.user.profile.repository.NewsFeedRepository;
import com.application.zomato.user.profile.repository.UserJourneyRepository;
import com.application.zomato.user.profile.viewModel.FeedListFragmentViewModel;
import com.application.zomato.user.profile.views.FeedListFragment;
import com.zomato.restaurantkit.newRestaurant.models.FeedRecyclerViewData;
import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;
import com.zomato.ui.lib.utils.rv.ViewModel;
import com.zomato.zdatakit.userModals.ExpertSubzone;

import app.user.profile.feed.adapter.FeedRecyclerAdapter;
import app.user.profile.feed.adapter.JourneyFeedAdapter;
import com.application.main.user.profile.items.DeeplinkItem;
import app.feed.items.FeedExpertSubzoneItem;
import app.feed.items.FeedPhotoItem;
import app.feed.items.FeedRatingItem;
import app.feed.items.FeedReviewItem;
import app.feed.items.UserHeaderItem;
import app.feed.items.UserJourneyBlogItem;
import app.analytics.event.EventRecord;
import app.resources3.ListUtils;
import app.callbacks3.LoginListener;
import app.callbacks3.LoginObserver;
import app.restaurant.feed.MerchantEventItem;
import app.restaurant.feed.MerchantPromoItem;
import app.restaurant.feed.SpecialMenuItem;
import com.platform.restaurant.feed.items.listeners.FeedItemNavigator;
import app.resources.text.TextConfig;
import app.recyclerview.core.LegacyItemContract;
import app.ui.color.EmptyStateImages;
import app.ui.color.SpannableTextUtils;

import java.util.List;

public class UserFeedViewModel extends FeedListFragmentViewModel implements LegacyItemContract, FeedPhotoItem.FeedPhotoListener, FeedRatingItem.FeedRatingListener, FeedReviewItem.FeedReviewListener, FeedExpertSubzoneItem.FeedExpertSubzoneListener, CyraVio.OverlayClickListener, UserJourneyBlogItem.UserJourneyBlogListener, MerchantPromoItem.PromoActions, MerchantEventItem.MerchantEventActions, SpecialMenuItem.SpecialMenuActions, UserHeaderItem.UserHeaderListener, LoginListener {
    public boolean loaded = false;
    /** When set, the journey list reloads from its first page on the next resume (UserJourneyFeedListFragment). */
    public boolean refreshOnResume;

    /**
     * The user id comes from the bundle's USERID int, which Bundle.getInt returns as 0 when the
     * key is missing.
     */
    public UserFeedViewModel(FeedListView feedListView, ViewModel.State state, NewsFeedRepository newsFeedRepository, Bundle bundle) {
        super(feedListView, state, newsFeedRepository, bundle.getInt("USERID"));
        this.repository.initialize();
        showProgressOverlay(OverlayType.FULL_SCREEN, false);
        // Listen for a login only while the user is logged out
        if (!SpannableTextUtils.isLoggedIn()) {
            LoginObserver.register(this);
        }
    }

    @Override
    public boolean shouldLoadInitially() {
        return false;
    }

    /**
     * Only overlays of size type 2 with style 4 or 5 start a flow: 4 logs
     * started_write_review_flow and picks a restaurant to review, and 5 logs
     * started_photo_upload_flow and picks one for photos. Style 4 returns without reaching the
     * base handler; style 5 and every other case fall through to super.onOverlayClick. A null
     * overlay is ignored.
     */
    @Override
    public void onOverlayClick(CyraVioData cyraVioData) {
        if (cyraVioData != null) {
            if (cyraVioData.getSizeType() == 2) {
                switch (cyraVioData.getNoContentViewData().styleValue) {
                    case 4: {
                        EventRecord.Builder builder = EventRecord.newBuilder();
                        builder.name = "started_write_review_flow";
                        builder.category = "user_page";
                        builder.action = getTriggerIdentifier();
                        builder.value = "button_tap";
                        builder.send();
                        // The view is treated as a FeedListFragment, and the activity is started
                        // only while the fragment is added, when getActivity has a host.
                        Fragment fragment = (FeedListFragment) this.view;
                        if (fragment.isAdded()) {
                            ChooseRestaurantActivity.start(fragment.getActivity(), ChooseRestaurantActivity.Target.TARGET_REVIEW);
                        }
                        return;
                    }
                    case 5: {
                        EventRecord.Builder builder = EventRecord.newBuilder();
                        builder.name = "started_photo_upload_flow";
                        builder.category = "user_page";
                        builder.action = getTriggerIdentifier();
                        builder.value = "button_tap";
                        builder.send();
                        Fragment fragment = (FeedListFragment) this.view;
                        if (fragment.isAdded()) {
                            ChooseRestaurantActivity.start(fragment.getActivity(), ChooseRestaurantActivity.Target.TARGET_PHOTOS);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
            super.onOverlayClick(cyraVioData);
        }
    }

    /**
     * After the base class shows the list, an empty adapter switches to the list's no-content
     * overlay of type 2 and sets refreshing.
     */
    @Override
    public void showFeeds(List<FeedRecyclerViewData> list) {
        super.showFeeds(list);
        if (ListUtils.isNullOrEmpty(createAdapter().items)) {
            showNcvOverlay(OverlayType.RV, 2);
            this.refreshing = true;
        }
    }

    /**
     * Builds one JourneyFeedAdapter on first use from the current listener and item limit, and
     * later calls return that same instance.
     */
    @Override
    public FeedRecyclerAdapter createAdapter() {
        if (this.adapter == null) {
            this.adapter = new JourneyFeedAdapter(this.listener, this.itemLimit);
        }
        return this.adapter;
    }

    @Override
    public void fireDeeplink(String str) {
        // With no view attached, the deeplink is dropped.
        DeeplinkItem.DeeplinkListener deeplinkListener = this.view;
        if (deeplinkListener != null) {
            deeplinkListener.fireDeeplink(str);
        }
    }

    /**
     * Maps the journey type ordinal to an analytics label, prefixed my_ on one's own profile and
     * user_ otherwise: 0 gives dineline, 1 reviews, 2 photos, 3 blogs, and higher ordinals fall
     * back to dineline. For example, ordinal 2 seen by another user gives user_photos. It returns
     * an empty string without a repository or journey type.
     */
    @Override
    public String getTriggerIdentifier() {
        NewsFeedRepository newsFeedRepository = this.repository;
        if (newsFeedRepository == null) {
            return "";
        }
        UserJourneyRepository.JourneyType journeyType = ((UserJourneyRepository) newsFeedRepository).journeyType;
        if (journeyType == null) {
            return "";
        }
        int ordinal = journeyType.ordinal();
        if (ordinal == 0) {
            return isOwnProfile() ? "my_dineline" : "user_dineline";
        }
        if (ordinal == 1) {
            return isOwnProfile() ? "my_reviews" : "user_reviews";
        }
        if (ordinal != 2) {
            return ordinal != 3 ? !isOwnProfile() ? "user_dineline" : "my_dineline" : isOwnProfile() ? "my_blogs" : "user_blogs";
        } else {
            return isOwnProfile() ? "my_photos" : "user_photos";
        }
    }

    @Override
    public String getTriggerPage() {
        return "user_page";
    }

    /**
     * Loads more only while the view is attached and the adapter already holds items, then shows a
     * progress overlay inside the list.
     */
    @Override
    public void onLoadMore() {
        if (isViewAttached()) {
            if (!(createAdapter() == null || ListUtils.isNullOrEmpty(createAdapter().items))) {
                super.onLoadMore();
                showProgressOverlay(OverlayType.RV, true);
            }
        }
    }

    /**
     * True when the browsing id equals the profile's user id, and it needs the repository to be a
     * UserJourneyRepository.
     */
    public final boolean isOwnProfile() {
        NewsFeedRepository newsFeedRepository = this.repository;
        return ((UserJourneyRepository) newsFeedRepository).browserId == ((UserJourneyRepository) newsFeedRepository).userId;
    }

    /**
     * Only the list overlay of type 2 is rewritten, and the type passed on follows the journey.
     * Ordinal 0 gets the empty-dineline title, the no-activity image and -1. Ordinal 1 becomes 4
     * on one's own profile and 6 otherwise; ordinal 2 becomes 5 or 7. Ordinal 3 gets the
     * no-activity image and -1. With no journey type, style becomes 2 and the type stays 2, and
     * ordinals above 3 also keep 2.
     */
    @Override
    public void showNcvOverlay(OverlayType overlayType, int i) {
        if (overlayType == OverlayType.RV && i == 2) {
            TextConfig noContentViewData = this.feedOverlayData.getNoContentViewData();
            // The style is reset first, so a style from an earlier overlay does not carry over.
            noContentViewData.styleValue = -1;
            UserJourneyRepository.JourneyType journeyType = ((UserJourneyRepository) this.repository).journeyType;
            if (journeyType != null) {
                int ordinal = journeyType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                noContentViewData.styleValue = -1;
                                noContentViewData.emptyImage = EmptyStateImages.noActivityImage;
                                i = -1;
                            }
                        } else if (isOwnProfile()) {
                            i = 5;
                        } else {
                            i = 7;
                        }
                    } else if (isOwnProfile()) {
                        i = 4;
                    } else {
                        i = 6;
                    }
                } else {
                    noContentViewData.styleValue = -1;
                    noContentViewData.setTitleRes(R.string.empty_dineline_text);
                    noContentViewData.emptyImage = EmptyStateImages.noActivityImage;
                    i = -1;
                }
            } else {
                noContentViewData.styleValue = 2;
            }
        }
        super.showNcvOverlay(overlayType, i);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters even when registration was skipped at construction because the user was
        // already logged in.
        LoginObserver.unregister(this);
    }

    /**
     * These header and item callbacks, down to onShareProfile, do nothing in this view model.
     */
    @Override
    public void onShowJourney() {
    }

    @Override
    public void onShowCover() {
    }

    @Override
    public void onShowBlog() {
    }

    @Override
    public void onShowPhotos() {
    }

    @Override
    public void onShowReviews() {
    }

    @Override
    public void onShowExpertise() {
    }

    @Override
    public void onShowFollowers() {
    }

    @Override
    public void onShowFollowing() {
    }

    @Override
    public void onEditProfileClick() {
    }

    @Override
    public void onFollowToggled(boolean z) {
    }

    @Override
    public void onAddReviewClick() {
    }

    @Override
    public void onAddPhotoClick() {
    }

    @Override
    public void onExpertiseClick(ExpertSubzone expertSubzone) {
    }

    @Override
    public void onShareProfile(String str) {
    }

    /**
     * A login notification is received here but triggers nothing.
     */
    @Override
    public void userHasLoggedIn() {
    }

    /**
     * Passes the selected index to the view's onFeedAction when a view is set.
     */
    public void onItemSelected(int i) {
        FeedItemNavigator itemSelectionView = this.view;
        if (itemSelectionView != null) {
            itemSelectionView.onFeedAction(i);
        }
    }
}
