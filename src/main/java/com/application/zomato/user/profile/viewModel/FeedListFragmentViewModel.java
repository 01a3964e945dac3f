/*
 * Drives a paged, pull-to-refresh feed list: it owns the adapter, forwards loads to a
 * NewsFeedRepository and turns the repository's callbacks into list changes and overlays. The
 * repository reports back through showFeeds, showEmpty, showItem, onComplete, onError and
 * onCancel. These append, clear or replace rows, and add or remove a progress or no-content row at
 * the list's end. Paging comes from a scroll listener and from overlay retry taps, held back by
 * the refreshing, loadingMore and pendingRefresh flags. Card taps become likes, analytics events,
 * share choosers or navigation through the hosting FeedListFragment, and after onDestroy the
 * guarded handlers return early.
 */
package com.application.zomato.user.profile.viewModel;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import restaurant.tracking.ReviewEvents;
import app.upload.UploadManager;
import app.user.profile.feed.adapter.FeedRecyclerAdapter;
import app.user.profile.feed.view.FeedView;
import com.application.main.user.profile.items.DeeplinkItem;
import app.feed.items.FeedExpertSubzoneItem;
import app.feed.items.FeedPhotoItem;
import app.feed.items.FeedRatingItem;
import app.feed.items.FeedReviewItem;
import app.feed.items.UserJourneyBlogItem;
import app.profile.listeners.ReviewDeleteAction;
import app.data2.AppUtils;
import com.application.zomato.R;
import com.application.zomato.newRestaurant.view.TabbedRestaurantActivity;
import com.application.zomato.user.expertDetail.view.ExpertStoryListActivity;
import com.application.zomato.user.profile.model.FeedNitroOverlayData;
import com.application.zomato.user.profile.model.FeedPhotoItemRvData;
import com.application.zomato.user.profile.model.FeedRatingItemRvData;
import com.application.zomato.user.profile.model.FeedReviewItemRvData;
import com.application.zomato.user.profile.model.FeedSubzoneExpertItemRvData;
import com.application.zomato.user.profile.model.UserHeaderData;
import com.application.zomato.user.profile.model.journey.UserJourneyBlogItemRvData;
import com.application.zomato.user.profile.repository.NewsFeedRepository;
import com.application.zomato.user.profile.views.FeedListFragment;
import app.ui.util.CommonUtils;
import app.analytics.event.AnalyticsEvent;
import app.analytics.event.EventRecord;
import app.order.actions.OrderActions;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.restaurant.feed.MerchantEventItem;
import app.restaurant.feed.MerchantPromoItem;
import app.restaurant.feed.SpecialMenuItem;
import com.platform.restaurant.feed.items.listeners.FeedItemNavigator;
import app.restaurant.model.ShareProvider;
import app.utils.ActivityUtils;
import app.restaurant.feed.cards.LoginRequiredListener;
import app.recyclerview.core.LegacyItemContract;
import app.feed.RestaurantSnippetData;
import com.zomato.commons.helpers.Strings;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.library.garsario.photos.photos.model.SelectMediaSource;
import com.zomato.library.mediakit.photos.photos.view.SelectMediaActivity;
import com.zomato.library.garsario.reviews.display.view.ReviewOptionBottomSheet;
import com.zomato.library.garsario.reviews.writereview.WriteReviewActivity;
import com.zomato.restaurantkit.newRestaurant.models.FeedHeaderItemRvData;
import com.zomato.restaurantkit.newRestaurant.models.FeedMerchantEventData;
import com.zomato.restaurantkit.newRestaurant.models.FeedRecyclerViewData;
import com.zomato.restaurantkit.newRestaurant.models.FeedSpecialMenuData;
import com.zomato.ui.android.mvvm.viewmodel.recyclerview.RecyclerViewViewModel;
import com.zomato.ui.android.nitro.snippets.user.data.UserSnippetData;
import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;
import com.zomato.ui.lib.utils.rv.ViewModel;
import com.zomato.ui.lib.utils.rv.data.UniversalRvData;
import com.zomato.zdatakit.restaurantModals.BaseReview;
import com.zomato.zdatakit.restaurantModals.MerchantPost;
import com.zomato.zdatakit.restaurantModals.Review;
import com.zomato.zdatakit.restaurantModals.ReviewTag;
import com.zomato.zdatakit.restaurantModals.ZEvent;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;
import com.zomato.zdatakit.restaurantModals.ZSpecialMenu;
import com.zomato.zdatakit.userModals.ExpertSubzone;
import com.zomato.zdatakit.userModals.UserCompact;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows report their taps through the listener handed to the adapter, and that listener is this
 * object, so card events land in the handler methods below.
 */
public class FeedListFragmentViewModel extends RecyclerViewViewModel<FeedRecyclerAdapter>
        implements SwipeRefreshLayout.OnRefreshListener, FeedView, LegacyItemContract, FeedReviewItem.FeedReviewListener,
        FeedPhotoItem.FeedPhotoListener, FeedRatingItem.FeedRatingListener,
        FeedExpertSubzoneItem.FeedExpertSubzoneListener, CyraVio.OverlayClickListener,
        UserJourneyBlogItem.UserJourneyBlogListener, MerchantPromoItem.PromoActions,
        MerchantEventItem.MerchantEventActions, SpecialMenuItem.SpecialMenuActions {
    /**
     * Passed to FeedRecyclerAdapter when it is created; the adapter is built only once, so the
     * limit in force is the one given to the constructor.
     */
    public final int itemLimit;
    /**
     * Set to this in the constructor and handed to the adapter in createAdapter.
     */
    public LegacyItemContract listener;
    /**
     * Its callback is this object, so repository results arrive in showFeeds, onError and the
     * other FeedView methods.
     */
    public NewsFeedRepository repository;
    /**
     * Full-screen overlay state exposed through data binding; setOverlayData publishes each change
     * to it.
     */
    public CyraVioData overlayData = new CyraVioData(555);
    /**
     * Overlay row placed at the end of the adapter's list for the progress and no-content states
     * in RV mode.
     */
    public FeedNitroOverlayData feedOverlayData = new FeedNitroOverlayData();
    public FeedRecyclerAdapter adapter;
    public FeedListView view;
    /**
     * refreshing and loadingMore stop the scroll listener from asking for another page;
     * pendingRefresh marks a pull-to-refresh whose outcome is still open, so onError knows to
     * clear the old rows.
     */
    public boolean refreshing, loadingMore, pendingRefresh;
    /**
     * Set in onDestroy and never reset, so isViewAttached stays false for the rest of this
     * object's life.
     */
    public boolean destroyed = false;

    /**
     * Chooses where a state is shown: FULL_SCREEN updates overlayData through binding, RV adds or
     * removes the feedOverlayData row inside the list.
     */
    public enum OverlayType {
        FULL_SCREEN,
        RV
    }

    /**
     * The repository callback is wired before the first refresh so that the first load's results
     * reach this object; the overlay settings are applied after that call.
     */
    public FeedListFragmentViewModel(
            FeedListView view, ViewModel.State state, NewsFeedRepository repository, int itemLimit) {
        super(state);
        this.view = view;
        this.itemLimit = itemLimit;
        this.listener = this;
        this.repository = repository;
        repository.callback = this;
        if (shouldLoadInitially()) {
            repository.refresh();
        }

        // With size type 3, a retry through onOverlayClick using this data skips the size-type-1
        // shortcut and decides by the loaded rows.
        overlayData.setSizeType(3);
        overlayData.setProgressBarType(1);
        // The retry action on the full-screen overlay goes through onOverlayClick, which chooses
        // between refresh and loadMore.
        overlayData.setNcvRefreshClickListener(v -> onOverlayClick(overlayData));
    }

    /**
     * Returns true here, so construction starts a refresh; being public and non-final, a subclass
     * can override it to skip the first load.
     */
    public boolean shouldLoadInitially() {
        return true;
    }

    /**
     * Gate used by most handlers: false once onDestroy has run or when no view was given.
     */
    public boolean isViewAttached() {
        return !destroyed && view != null;
    }

    @Override
    public void onReviewItemClicked(int position) {
        // Checks only the view, not the destroyed flag; onDestroy nulls the view, so this still
        // stops after destruction.
        if (view != null) view.onPageChanged(position);
    }

    /**
     * Picks between reloading from scratch and fetching the next page. An empty list, or overlay
     * data whose size type is 1, refreshes. Example: items [UserHeaderData, review, photo,
     * FeedNitroOverlayData] give 4 - 1 - 1 = 2 feed rows, so loadMore runs; [UserHeaderData,
     * FeedNitroOverlayData] give 0, so refresh runs.
     */
    @Override
    public void onOverlayClick(CyraVioData data) {
        if (!isViewAttached()) return;

        // Going through createAdapter means the adapter and its list exist even when no rows have
        // loaded yet.
        List items = createAdapter().items;
        if (ListUtils.isNullOrEmpty(items) || data.getSizeType() == 1) {
            repository.refresh();
        } else {
            int totalItems = items.size();

            // exclude header and overlay items
            if (items.get(0) instanceof UserHeaderData) totalItems--;
            if (items.get(items.size() - 1) instanceof FeedNitroOverlayData) totalItems--;

            if (totalItems > 0) {
                repository.loadMore();
            } else {
                repository.refresh();
            }
        }
    }

    @Override
    public void onFollowStateChanged(UserSnippetData whom, boolean follow) {
        // A null user is ignored.
        if (!isViewAttached() || whom == null) return;

        // Sends 1 to follow and 0 to unfollow, keyed by the user's uid.
        UploadManager.followUser(whom.getUid(), follow ? 1 : 0);
    }

    @Override
    public void onFeedItemClicked(FeedRecyclerViewData item) {
        if (!isViewAttached()) return;

        if (item instanceof FeedReviewItemRvData) {
            ((FeedListFragment) view).isAdded();
        }

        if (item instanceof FeedPhotoItemRvData) {
            ((FeedListFragment) view).isAdded();
        }
    }

    @Override
    public void showFeeds(List<FeedRecyclerViewData> items) {
        // fails fast on a null list
        items.size();
        if (!isViewAttached()) return;
        // Rows arrived, so the next scroll may ask for another page.
        loadingMore = false;
        // Rows arrived, so a pending pull-to-refresh has succeeded.
        pendingRefresh = false;

        // Reads the adapter field directly rather than through createAdapter, so the adapter must
        // already exist when rows arrive.
        List<FeedRecyclerViewData> elements = adapter.items;

        if (!ListUtils.isNullOrEmpty(items)) {
            // Appends after the current rows and notifies only the inserted range. Example: with
            // 10 rows and 5 new ones, positions 10 to 14 are reported as inserted.
            int insertPosition = elements.size();
            elements.addAll(items);
            adapter.notifyItemRangeInserted(insertPosition, items.size());
        }
    }

    @Override
    public void onError() {
        if (!isViewAttached()) return;
        showOverlay(OverlayType.RV);
        showProgressOverlay(OverlayType.RV, false);
        refreshing = false;
        // A failed pull-to-refresh drops the old rows instead of leaving them above the error row,
        // then raises a property change so bound views update.
        if (pendingRefresh) {
            createAdapter().items.clear();
            createAdapter().notifyDataSetChanged();
            pendingRefresh = false;
            notifyPropertyChanged(530);
        }
        // ncvType is 0 when the fragment reports no network and 1 otherwise, so the overlay can
        // show the two cases differently.
        int ncvType = !((FeedListFragment) view).isNetworkAvailable() ? 0 : 1;
        showNcvOverlay(OverlayType.RV, ncvType);
    }

    @Override
    public void onRefresh() {
        if (!isViewAttached()) return;
        pendingRefresh = true;
        repository.refresh();
    }

    @Override
    public void onComplete() {
        if (!isViewAttached()) return;
        loadingMore = false;

        refreshing = true;

        int ncvType = !((FeedListFragment) view).isNetworkAvailable() ? 0 : 1;

        showProgressOverlay(OverlayType.RV, false);
        showNcvOverlay(OverlayType.RV, ncvType);
    }

    /** Loads the feed's next page (UserFeedViewModel adds its progress row on top). */
    public void onLoadMore() {
        repository.loadMore();
    }

    /** The loaded rows arrive through showFeeds/showEmpty; success itself changes nothing here. */
    @Override
    public void onSuccess() {
    }

    @Override
    public void onCancel() {
        if (!isViewAttached()) return;
        loadingMore = true;
        showProgressOverlay(OverlayType.RV, true);
    }

    @Override
    public void onReviewSelected(Review review) {
        if (view == null) return;
        FeedListFragment fragment = (FeedListFragment) view;
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        ReviewDeleteAction action = new ReviewDeleteAction(fragment, review);
        Bundle bundle = new Bundle();
        bundle.putSerializable("user_review", Boolean.TRUE);
        ReviewOptionBottomSheet sheet = new ReviewOptionBottomSheet();
        sheet.setListener(action);
        sheet.setArguments(bundle);
        sheet.show(childFragmentManager, null);
    }

    @Override
    public void onLikeToggled(FeedRecyclerViewData data, boolean toggle) {
        if (!isViewAttached()) return;
        final String trackPage = "listing";
        String extraValue = null;

        if (data instanceof FeedReviewItemRvData) {
            FeedReviewItemRvData feedReview = ((FeedReviewItemRvData) data);
            BaseReview review = feedReview.review;
            String groupId = feedReview.groupId;
            // Like and unlike use different action codes; the same code goes both to
            // dispatchProgress and to the task, along with the card's group id.
            int actionType = toggle ? 103 : 104;
            int reviewId = review.getReviewId();
            UploadManager.dispatchProgress(actionType, reviewId, "", null);
            new UploadManager.LikeReviewTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, reviewId, actionType, groupId);

            String resId = String.valueOf(review.getRestaurant().getId());
            String reviewIdStr = String.valueOf(review.getReviewId());

            String eventType = "review_like";
            // Each field is blanked when its bit is set in 0x1f0. Traced: 0x1f0 & 2, & 4 and & 8
            // are all 0, so page type, restaurant id and review id keep their values; the masks
            // 0x10 through 0x100 are all non-zero, so the order ids and both extra variables are
            // sent as empty strings.
            String pageType = (0x1f0 & 2) != 0 ? "" : trackPage;
            String resIdStr = (0x1f0 & 4) != 0 ? "" : resId;
            String reviewIdStr2 = (0x1f0 & 8) != 0 ? "" : reviewIdStr;
            String orderId = (0x1f0 & 0x10) != 0 ? "" : null;
            String valueOrderId = (0x1f0 & 0x20) != 0 ? "" : null;
            String alSubValOrderId = (0x1f0 & 0x40) != 0 ? "" : null;
            String srcLl = (0x1f0 & 0x80) != 0 ? "" : null;
            String trignSrcLl = (0x1f0 & 0x100) != 0 ? "" : extraValue;
            AnalyticsEvent.Builder builder = AnalyticsEvent.newBuilder();
            builder.eventType = eventType;
            builder.pageType = pageType;
            builder.resId = resIdStr;
            builder.reviewId = reviewIdStr2;
            builder.orderId = orderId;
            builder.valueOrderId = valueOrderId;
            builder.alSubValOrderId = alSubValOrderId;
            builder.setVar(7, srcLl);
            builder.setVar(8, trignSrcLl);
            builder.post();

        } else if (data instanceof FeedPhotoItemRvData) {
            FeedPhotoItemRvData feedPhoto = (FeedPhotoItemRvData) data;
            // Cards with no photos are ignored; otherwise only the first photo is liked.
            if (ListUtils.isNullOrEmpty(feedPhoto.zPhotoDetails)) return;
            NewsFeedRepository.likePhoto(feedPhoto.zPhotoDetails.get(0), feedPhoto.groupId, toggle);

        } else if (data instanceof FeedSubzoneExpertItemRvData) {
            ExpertSubzone item = ((FeedSubzoneExpertItemRvData) data).expertSubzone;
            if (item == null) return;
            // Expert story likes are keyed by the subzone's unique id, so the numeric id passed to
            // dispatchProgress is 0.
            int actionType = toggle ? 150 : 151;
            String subzoneUniqueId = item.getUniqueId();
            UploadManager.dispatchProgress(actionType, 0, subzoneUniqueId, null);
            new UploadManager.LikeExpertStoryTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, subzoneUniqueId, actionType);
        }
    }

    @Override
    public void onReviewClick(Review review) {
        if (!isViewAttached()) return;

        int reviewId = review.getReviewId();

        ((FeedListFragment) view).openReviewDetail(reviewId, false, getTriggerPage(), getTriggerIdentifier(), review.getRestaurant().getId());
    }

    @Override
    public void onDetailClick(FeedRecyclerViewData data) {
        if (!isViewAttached()) return;

        if (data instanceof FeedReviewItemRvData) {
            BaseReview review = ((FeedReviewItemRvData) data).review;
            if (review == null) return;
            ((FeedListFragment) view).openReviewDetail(review.getReviewId(), true, getTriggerPage(), getTriggerIdentifier(), review.getRestaurant().getId());

            ReviewEvents.INSTANCE.trackUserReviewsTapped(review.getRestaurant().getId(), review.getReviewId(), "listing", review.getRating());
        } else if (data instanceof FeedSubzoneExpertItemRvData) {
            ExpertSubzone expertSubzone = ((FeedSubzoneExpertItemRvData) data).expertSubzone;
            if (view == null || expertSubzone == null) return;

        } else if (data instanceof FeedPhotoItemRvData) {
            FeedPhotoItemRvData feedPhoto = (FeedPhotoItemRvData) data;
            if (ListUtils.isNullOrEmpty(feedPhoto.zPhotoDetails)) return;
            // extractPhotoIds turns the photos into ids; the gallery starts at index 0 and is told
            // the list's size as the total.
            ArrayList<ZPhotoDetails> photos = feedPhoto.zPhotoDetails;
            ((FeedListFragment) view).openPhotoGallery(AppUtils.extractPhotoIds(photos), 0,
                    photos.size(), createExtras(data), getTriggerPage(), getTriggerIdentifier());
        }
    }

    @Override
    public void onShareClick(FeedRecyclerViewData data) {
        if (!isViewAttached()) return;
        if (view == null) return;

        if (data instanceof FeedReviewItemRvData) {
            BaseReview review = ((FeedReviewItemRvData) data).review;
            if (review == null) return;

            ((FeedListFragment) view).openReviewDetail(review.getReviewId(), true, getTriggerPage(), getTriggerIdentifier(), review.getRestaurant().getId());

            ReviewEvents.INSTANCE.trackUserReviewsTapped(review.getRestaurant().getId(), review.getReviewId(),
                    "listing", review.getRating());

        } else if (data instanceof FeedPhotoItemRvData) {
            ArrayList<ZPhotoDetails> photos = ((FeedPhotoItemRvData) data).zPhotoDetails;
            if (ListUtils.isNullOrEmpty(photos)) return;
            ((FeedListFragment) view).openPhotoGallery(AppUtils.extractPhotoIds(photos), 0,
                    photos.size(), createExtras(data), getTriggerPage(), getTriggerIdentifier());

        } else if (data instanceof FeedSubzoneExpertItemRvData) {
            ExpertSubzone item = ((FeedSubzoneExpertItemRvData) data).expertSubzone;
        }

    }

    @Override
    public void onCommentClick(FeedRecyclerViewData data) {
        if (!isViewAttached()) return;
        if (data instanceof FeedHeaderItemRvData) {
            RestaurantSnippetData restaurantSnippetData = ((FeedHeaderItemRvData) data).getRestaurantSnippetData();

            if (data instanceof FeedReviewItemRvData) {
                BaseReview review = ((FeedReviewItemRvData) data).review;
                String triggerPage = getTriggerPage();
                String triggerIdentifier = getTriggerIdentifier();
                Fragment fragment = (FeedListFragment) view;
                // The chooser starts only while the fragment is added; the analytics event below
                // is posted either way.
                if (fragment.isAdded()) {
                    EventRecord.Builder record = EventRecord.newBuilder();
                    record.eventName = "share_review";
                    record.triggerPage = triggerPage;
                    record.triggerIdentifier = triggerIdentifier;
                    record.eventType = "button_tap";
                    record.post();
                    // Restaurant text is the name and address joined by a comma, or empty when
                    // there is no snippet.
                    String restaurantInfo = restaurantSnippetData != null
                            ? restaurantSnippetData.getRestaurantName() + ", "
                            + restaurantSnippetData.getRestaurantAddress() : "";
                    // Share text is the formatted review message followed by a link that ends in
                    // the review id.
                    String reviewUrl = CommonUtils.newBuilder(" https://links.example/review/")
                            .append(review.getReviewId()).toString();
                    Intent intent = CommonUtils.createTypedIntent("android.intent.action.SEND", "text/plain",
                            "android.intent.extra.TEXT",
                            ResourceUtils.getStringFormatted(R.string.share_review, restaurantInfo) + reviewUrl);
                    fragment.getActivity().startActivity(
                            Intent.createChooser(intent, ResourceUtils.getString(R.string.toast_share_longpress)));
                }

                String resId = String.valueOf(review.getRestaurant().getId());
                String reviewIdStr = String.valueOf(review.getReviewId());
                // Same 0x1f0 masking as in onLikeToggled: page type, restaurant id and review id
                // are kept and the remaining fields are sent as empty strings.
                String pageType = (2 & 0x1f0) != 0 ? "" : "listing";
                String resIdStr = (0x1f0 & 4) != 0 ? "" : resId;
                String reviewIdStr2 = (0x1f0 & 8) != 0 ? "" : reviewIdStr;
                String orderId = (0x1f0 & 0x10) != 0 ? "" : null;
                String valueOrderId = (0x1f0 & 0x20) != 0 ? "" : null;
                String alSubValOrderId = (0x1f0 & 0x40) != 0 ? "" : null;
                String srcLl = (0x1f0 & 0x80) != 0 ? "" : null;
                String trignSrcLl = (0x1f0 & 0x100) != 0 ? "" : null;
                AnalyticsEvent.Builder builder = AnalyticsEvent.newBuilder();
                builder.eventType = "review_comment_view_all";
                builder.pageType = pageType;
                builder.resId = resIdStr;
                builder.reviewId = reviewIdStr2;
                builder.orderId = orderId;
                builder.valueOrderId = valueOrderId;
                builder.alSubValOrderId = alSubValOrderId;
                builder.setVar(7, srcLl);
                builder.setVar(8, trignSrcLl);
                builder.post();
            }

            if (data instanceof FeedPhotoItemRvData) {
                ArrayList<ZPhotoDetails> photos = ((FeedPhotoItemRvData) data).zPhotoDetails;
                if (ListUtils.isNullOrEmpty(photos)) return;
                ZPhotoDetails photo = photos.get(0);
                String triggerPage = getTriggerPage();
                String triggerIdentifier = getTriggerIdentifier();
                Fragment fragment = (FeedListFragment) view;
                if (fragment.isAdded()) {
                    EventRecord.Builder record = EventRecord.newBuilder();
                    record.eventName = "share_photo";
                    record.triggerPage = triggerPage;
                    record.triggerIdentifier = triggerIdentifier;
                    record.eventType = "button_tap";
                    record.post();
                    String photoId = photo.getId();
                    String restaurantInfo;
                    if (restaurantSnippetData != null) {
                        restaurantInfo = restaurantSnippetData.getRestaurantName() + ", "
                                + restaurantSnippetData.getRestaurantAddress();
                    } else {
                        restaurantInfo = "";
                    }
                    String photoUrl = CommonUtils.concat(" https://links.example/pv/", photoId);
                    // A restaurant text longer than one character selects the restaurant-specific
                    // message; the empty text from a missing snippet falls back to the generic
                    // one.
                    Intent intent = CommonUtils.createTypedIntent("android.intent.action.SEND", "text/plain",
                            "android.intent.extra.TEXT",
                            restaurantInfo.length() > 1
                                    ? ResourceUtils.getStringFormatted(R.string.share_other_photo_restaurant, restaurantInfo) + photoUrl
                                    : ResourceUtils.getString(R.string.share_other_photo) + photoUrl);
                    fragment.getActivity().startActivity(
                            Intent.createChooser(intent, ResourceUtils.getString(R.string.toast_share_longpress)));
                }
            }
        } else if (data instanceof FeedSubzoneExpertItemRvData) {
            ExpertSubzone item = ((FeedSubzoneExpertItemRvData) data).expertSubzone;
            UserCompact user = ((FeedSubzoneExpertItemRvData) data).userCompact;
            Fragment fragment = (FeedListFragment) view;
            if (fragment.isAdded()) {
                // The message formats the user's name and the subzone name, followed by the
                // story's share URL.
                Intent intent = CommonUtils.createTypedIntent("android.intent.action.SEND", "text/plain",
                        "android.intent.extra.TEXT",
                        ResourceUtils.getStringFormatted(R.string.share_expert_story, user.get_name(), item.getSubzoneName())
                                + item.getShareUrl());
                fragment.getActivity().startActivity(
                        Intent.createChooser(intent, ResourceUtils.getString(R.string.toast_share_longpress)));
            }
        }
    }

    @Override
    public void onRatingImageClick(FeedRatingItemRvData data) {
        if (!isViewAttached() || data == null || data.feedHeaderSnippetData == null
                || data.feedHeaderSnippetData.item == null) return;
        RestaurantSnippetData item = data.feedHeaderSnippetData.item;
        String triggerPage = getTriggerPage();
        String triggerIdentifier = getTriggerIdentifier();
        Fragment fragment = (FeedListFragment) view;
        if (fragment.isAdded()) {
            EventRecord.Builder record = EventRecord.newBuilder();
            record.eventName = "started_write_review_flow";
            record.triggerPage = triggerPage;
            record.triggerIdentifier = triggerIdentifier;
            record.eventType = "button_tap";
            record.post();
            WriteReviewActivity.startWriteReviewFromBrowser(fragment.getActivity(), item, "feed_page");
        }
    }

    @Override
    public void onRatingTagClick(final FeedRatingItemRvData data) {
        AppUtils.runIfLoggedIn(new Runnable() {
            @Override
            public void run() {
                if (!isViewAttached()) return;

                FeedHeaderItemRvData headerData = data;
                if (headerData == null || headerData.feedHeaderSnippetData == null
                        || headerData.feedHeaderSnippetData.item == null) return;

                RestaurantSnippetData item = headerData.feedHeaderSnippetData.item;
                Fragment fragment = (FeedListFragment) view;
                if (fragment.isAdded()) {
                    Intent i = new Intent(fragment.getActivity(), SelectMediaActivity.class);
                    i.putExtra("res_id", item.getResId());
                    i.putExtra("res_name", item.getRestaurantName());
                    i.putExtra("source", SelectMediaSource.PHOTO_UPLOAD);
                    fragment.getActivity().startActivity(i);
                }

            }
        }, view);
    }

    @Override
    public void onPhotoLiked(int index, UniversalRvData data, boolean toggle) {
        if (!isViewAttached()) return;

        if (data instanceof FeedPhotoItemRvData) {
            FeedPhotoItemRvData feedPhotoItem = ((FeedPhotoItemRvData) data);
            ArrayList<ZPhotoDetails> photos = feedPhotoItem.zPhotoDetails;
            if (photos == null || photos.size() <= index) return;
            NewsFeedRepository.likePhoto(feedPhotoItem.zPhotoDetails.get(index), feedPhotoItem.groupId, toggle);
        } else if (data instanceof FeedReviewItemRvData) {
            FeedReviewItemRvData feedReviewDataItem = (FeedReviewItemRvData) data;
            BaseReview review = feedReviewDataItem.review;
            if (review == null || ListUtils.isNullOrEmpty(review.getPhotos()) || review.getPhotos().size() <= index)
                return;
            NewsFeedRepository.likePhoto(review.getPhotos().get(index), feedReviewDataItem.groupId, toggle);
        } else if (data instanceof FeedSubzoneExpertItemRvData) {
            ExpertSubzone item = ((FeedSubzoneExpertItemRvData) data).expertSubzone;
            if (item == null || ListUtils.isNullOrEmpty(item.getPhotos()) || item.getPhotos().size() <= index)
                return;
            NewsFeedRepository.likePhoto(item.getPhotos().get(index), "", toggle);
        }
    }

    /**
     * Returns an empty Bundle here; each openPhotoGallery call in this class passes it along, so a
     * subclass can override it to add extras.
     */
    public Bundle createExtras(UniversalRvData data) {
        return new Bundle();
    }

    @Override
    public void onPhotoClicked(int index, UniversalRvData data) {
        if (!isViewAttached()) return;

        FeedListView view = this.view;
        if (view == null) return;

        if (data instanceof FeedPhotoItemRvData) {
            ArrayList<ZPhotoDetails> photos = ((FeedPhotoItemRvData) data).zPhotoDetails;
            if (photos == null) return;
            ((FeedListFragment) view).openPhotoGallery(AppUtils.extractPhotoIds(photos), index,
                    photos.size(), createExtras(data), getTriggerPage(), getTriggerIdentifier());
        } else if (data instanceof FeedReviewItemRvData) {
            BaseReview review = ((FeedReviewItemRvData) data).review;
            if (review == null) return;
            if (ListUtils.isNullOrEmpty(review.getPhotos())) return;
            ((FeedListFragment) this.view).openPhotoGallery(AppUtils.extractPhotoIds(review.getPhotos()), index,
                    review.getPhotos().size(), createExtras(data), getTriggerPage(), getTriggerIdentifier());
        } else if (data instanceof FeedSpecialMenuData) {
            ZSpecialMenu menu = ((FeedSpecialMenuData) data).zSpecialMenu;
            if (menu == null) return;
            String[] menuPages = AppUtils.extractMenuUrls(menu.getMenuPages());
            ((FeedListFragment) view).openMenuGallery(menuPages, index);
        } else if (data instanceof FeedMerchantEventData) {
            ZEvent event = ((FeedMerchantEventData) data).zEvent;
            if (event == null) return;
            String[] menuPages = AppUtils.extractPhotoUrls(event.getEventPhotos());
            ((FeedListFragment) view).openMenuGallery(menuPages, index);
        } else if (data instanceof FeedSubzoneExpertItemRvData) {
            ExpertSubzone item = ((FeedSubzoneExpertItemRvData) data).expertSubzone;
            if (item == null) return;
            // The total passed is the subzone's reported photo count, not the size of the loaded
            // list.
            ArrayList<String> photoIds = AppUtils.extractPhotoIds(item.getPhotos());
            ((FeedListFragment) view).openPhotoGallery(photoIds, index, item.getNumPhotos(),
                    createExtras(data), getTriggerPage(), getTriggerIdentifier());
        }

    }

    @Override
    public void onReviewTagClicked(int position, ReviewTag tag) {
        FeedListView view = this.view;
        if (view == null) return;
        view.onReviewTagClicked(position, tag);
    }

    @Override
    public void onUserClicked(UserSnippetData user) {
        if (!isViewAttached() || user == null) return;
        ((FeedListFragment) view).openUserProfile(user.getUid(), getTriggerPage(), getTriggerIdentifier());
    }

    @Override
    public void onFeedItemPositionChanged(int position) {
        if (!isViewAttached()) return;
        ((FeedListFragment) view).openUserProfile(position, getTriggerPage(), getTriggerIdentifier());
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onCardClicked(ShareProvider share) {
        if (!isViewAttached()) return;
        if (share == null) return;
        String shareMessage = share.getShareMessage();
        Fragment fragment = (FeedListFragment) view;
        if (fragment.isAdded()) {
            Intent intent = CommonUtils.createTypedIntent("android.intent.action.SEND", "text/plain",
                    "android.intent.extra.TEXT", shareMessage);
            fragment.getActivity().startActivity(
                    Intent.createChooser(intent, ResourceUtils.getString(R.string.toast_share_longpress)));
        }
    }

    @Override
    public void onSubzoneSelected(FeedSubzoneExpertItemRvData data) {
        if (!isViewAttached() || data == null) return;
        ExpertSubzone expertSubzone = data.expertSubzone;
        UserCompact userCompact = data.userCompact;
        FeedListFragment fragment = (FeedListFragment) view;
        if (fragment.isAdded() && expertSubzone != null && userCompact != null) {
            Intent intent = new Intent(fragment.getActivity(), ExpertStoryListActivity.class);
            intent.putExtra("expertise_subzone_name", expertSubzone.getSubzoneName());
            intent.putExtra("expertise_subzone_id", expertSubzone.getSubzoneId());
            intent.putExtra("expertise_user_id", userCompact.getId());
            intent.putExtra("expertise_user_name", userCompact.get_name());
            intent.putExtra("exprtise_user_thumb", userCompact.get_thumb_image());
            intent.putExtra("expertise_user_verified", userCompact.isVerifiedUser());
            intent.putExtra("expertise_num_reviews", String.valueOf(userCompact.getReviewsCount()));
            intent.putExtra("expertise_hash", expertSubzone.getUniqueHash());
            intent.putExtra("expertise_subzone_reviews", expertSubzone.getNumReviews());
            intent.putExtra("expertise_num_followers", String.valueOf(userCompact.getFollowersCount()));
            intent.putExtra("expertise_stats_string", expertSubzone.getStatsString());
            intent.putExtra("user_compact", userCompact);
            if (expertSubzone.getPhotos() != null) {
                // Putting a large photo list into the intent can run out of memory. In that case
                // the error is logged and the extra is replaced with an empty list, and the
                // screen still opens.
                try {
                    intent.putExtra("expertise_photos", expertSubzone.getPhotos());
                } catch (OutOfMemoryError e) {
                    ZCrashLogger.logException(e);
                    intent.putExtra("expertise_photos", new ArrayList<>());
                }
            }
            intent.putExtra("expertise_photos_count", expertSubzone.getNumPhotos());
            fragment.getActivity().startActivity(intent);
        }
    }

    @Override
    public void onSubzoneDeselected(FeedSubzoneExpertItemRvData data) {
        if (!isViewAttached() || data == null) return;
    }

    @Override
    public void onRestaurantClicked(RestaurantSnippetData item) {
        if (!isViewAttached()) return;
        if (item == null) return;
        int resId = item.getResId();
        String restaurantName = item.getRestaurantName();
        String triggerPage = getTriggerPage();
        String triggerIdentifier = getTriggerIdentifier();
        Fragment fragment = (FeedListFragment) view;
        if (fragment.isAdded()) {
            Intent intent = new Intent(fragment.getActivity(), TabbedRestaurantActivity.class);
            intent.putExtra("Source", "feed");
            intent.putExtra("res_id", resId);
            intent.putExtra("res_name", restaurantName);
            intent.putExtra("event_type", "button_tap");
            intent.putExtra("trigger_identifier", triggerIdentifier);
            intent.putExtra("trigger_page", triggerPage);
            fragment.getActivity().startActivity(intent);
        }
    }

    /**
     * Trigger page sent with navigation and analytics; a subclass can override it, and
     * getTriggerIdentifier, which returns an empty string here.
     */
    public String getTriggerPage() {
        return "feed";
    }

    public String getTriggerIdentifier() {
        return "";
    }

    @Override
    public void onTypeToggled(RestaurantSnippetData item, boolean toggle) {
        if (!isViewAttached()) return;
        if (item == null) return;
        OrderActions.setBookmark(toggle, item.getResId(), "",
                "");
    }

    @Override
    public void showItem(FeedRecyclerViewData item) {
        if (!isViewAttached()) return;
        FeedRecyclerAdapter adapter = createAdapter();
        if (adapter.items == null || item == null) return;
        int index = adapter.items.indexOf(item);
        if (index < 0) return;
        adapter.items.set(index, item);
        adapter.notifyItemChanged(index);
    }

    @Override
    public void showEmpty() {
        if (isViewAttached() && createAdapter() != null && createAdapter().items != null) {
            int count = createAdapter().getItemCount();
            createAdapter().items.clear();
            createAdapter().notifyItemRangeRemoved(0, count);
        }
    }

    @Override
    public void onBlogClick(UserJourneyBlogItemRvData item) {
        if (!isViewAttached()) return;
        if (item == null) return;

        String deeplink = item.review.getExternalUrl();
        Fragment fragment = (FeedListFragment) view;

        if (fragment.isAdded() && !Strings.isEmpty(deeplink)) {
            ActivityUtils.openDeeplink(fragment.getActivity(), deeplink, null);
        }
    }

    /**
     * Stores the overlay and raises a property change so the bound full-screen overlay redraws.
     */
    public void setOverlayData(CyraVioData overlayData) {
        this.overlayData = overlayData;
        notifyPropertyChanged(448);
    }

    /**
     * FULL_SCREEN sets overlay type 0 and republishes; RV removes the list's overlay row only when
     * it currently shows the no-content state.
     */
    public void showOverlay(OverlayType type) {
        if (!isViewAttached()) return;

        if (type == OverlayType.FULL_SCREEN) {
            overlayData.setOverlayType(0);
            setOverlayData(overlayData);
        } else if (feedOverlayData.isShowNcv()) {
            createAdapter().removeOverlay();
        }
    }

    /**
     * FULL_SCREEN switches the overlay type between 2 when shown and 0 when hidden. RV adds the
     * progress row when shown, and when hidden removes the overlay row only if it is showing
     * progress.
     */
    public void showProgressOverlay(OverlayType type, boolean show) {
        if (!isViewAttached()) return;
        if (type == OverlayType.FULL_SCREEN) {
            overlayData.setOverlayType(!show ? 0 : 2);
            setOverlayData(overlayData);
        } else {
            if (show) {
                feedOverlayData.setOverlayType(2);
                createAdapter().addOverlay(feedOverlayData);
            } else if (feedOverlayData.isShowProgressView()) {
                createAdapter().removeOverlay();
            }
        }
    }

    /**
     * Sets type 1 and the given ncvType on either the full-screen overlay or the list row, then
     * shows it.
     */
    public void showNcvOverlay(OverlayType type, int ncvType) {
        if (!isViewAttached()) return;

        if (type == OverlayType.FULL_SCREEN) {
            overlayData.setOverlayType(1);
            overlayData.setNcvType(ncvType);
            setOverlayData(overlayData);
        } else {
            feedOverlayData.setOverlayType(1);
            feedOverlayData.setNcvType(ncvType);
            createAdapter().addOverlay(feedOverlayData);
        }
    }

    @Override
    public FeedRecyclerAdapter createAdapter() {
        if (adapter == null) {
            adapter = new FeedRecyclerAdapter(listener, itemLimit);
        }
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        if (view == null) return null;
        Fragment fragment = (FeedListFragment) view;
        if (!fragment.isAdded() || fragment.getActivity() == null) return null;
        return new LinearLayoutManager(fragment.getActivity());
    }

    @Override
    public RecyclerView.OnScrollListener createItemDecoration() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The cast relies on the LinearLayoutManager that createLayoutManager supplies.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Loads when the last visible row is within three of the end. Example: 20 rows
                // with last visible position 17 gives 20 <= 20, so it loads; at position 16, 20 <=
                // 19 fails.
                if (!refreshing && !loadingMore && (totalItemCount <= (lastVisibleItem + 3))) {
                    if (repository.hasMore()) {
                        // The flag is set before posting so later scroll events skip until a
                        // result clears it; posting runs loadMore after the current scroll
                        // callback returns.
                        loadingMore = true;
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                repository.loadMore();
                            }
                        });
                    }
                }
            }
        };
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        final NewsFeedRepository repository = this.repository;
        UploadManager.unregisterListener(repository);
        view = null;
    }

    @Override
    public void onPostClicked(MerchantPost item) {

    }

    public void onViewAllClick() {

    }

    @Override
    public void setupRecyclerView(RecyclerView recyclerView) {
        // Turns off change animations so notifyItemChanged from showItem redraws a row without a
        // cross-fade; the cast relies on the animator being a SimpleItemAnimator.
        super.setupRecyclerView(recyclerView);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Contract the view must meet; most handlers also cast it to FeedListFragment, so the view
     * given to the constructor must be that fragment.
     */
    public interface FeedListView extends FeedItemNavigator, DeeplinkItem.DeeplinkListener, LoginRequiredListener {
        void onReviewTagClicked(int position, ReviewTag tag);

        void onPageChanged(int position);

        boolean isReady();
    }

}
