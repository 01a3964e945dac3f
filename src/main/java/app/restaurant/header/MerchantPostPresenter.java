/*
 * Loads a restaurant's merchant posts and shows them as a recycler list. It connects a
 * MerchantPostsPresenter model, which fetches the data, to a View2 host, which opens screens. The
 * constructor creates the model with this object as its PostsView and starts a refresh. When the
 * model reports success, the model's header items and then the converted post items are added to
 * the MerchantPostAdapter. Clicks on posts, photos, share cards and bookmarks come back through
 * the action interfaces. They are passed on to View2 or OrderActions, most of them only while
 * isActive holds.
 */
package app.restaurant.header;

import android.os.Bundle;

import com.application.zomato.R;
import com.application.zomato.newRestaurant.adapters.MerchantPostAdapter;
import com.application.zomato.newRestaurant.models.merchantPost.MerchantPostEvent;
import com.application.zomato.newRestaurant.models.merchantPost.MerchantPostMenu;
import com.application.zomato.newRestaurant.models.merchantPost.MerchantPostPromo;
import com.application.zomato.user.profile.model.FeedNitroOverlayData;
import com.zomato.restaurantkit.newRestaurant.models.FeedMerchantEventData;
import com.zomato.restaurantkit.newRestaurant.models.FeedSpecialMenuData;
import com.zomato.restaurantkit.newRestaurant.models.GenericPostData;
import com.zomato.ui.android.nitro.snippets.user.data.UserSnippetData;
import com.zomato.ui.android.overlay.CyraVioData;
import com.zomato.ui.lib.utils.rv.data.UniversalRvData;
import com.zomato.zdatakit.restaurantModals.GenericPost;
import com.zomato.zdatakit.restaurantModals.MerchantPost;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.restaurantModals.ZEvent;
import com.zomato.zdatakit.restaurantModals.ZMerchantPost;
import com.zomato.zdatakit.restaurantModals.ZPromo;
import com.zomato.zdatakit.restaurantModals.ZSpecialMenu;

import app.data2.AppUtils;
import app.feed.RestaurantSnippetData;
import app.order.actions.OrderActions;
import app.recyclerview.core.BaseBindingAdapter;
import app.recyclerview.core.LegacyItemContract;
import app.recyclerview.core.TypedItem;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.restaurant.feed.MerchantEventItem;
import app.restaurant.feed.MerchantPromoItem;
import app.restaurant.feed.SpecialMenuItem;
import app.restaurant.info.MerchantPostsPresenter;
import app.restaurant.info.PostsView;
import app.restaurant.model.ShareProvider;
import app.viewmodel.RvViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is built with this object as its item handler, so every item's click, photo, share
 * and bookmark action is routed back here.
 */
public class MerchantPostPresenter extends RvViewModel implements LegacyItemContract, MerchantEventItem.MerchantEventActions, SpecialMenuItem.SpecialMenuActions, MerchantPromoItem.PromoActions, MerchantPostBookmarkViewModel.BookmarkListener, PostsView {

    /**
     * Holds the restaurant and the merchantPosts list that onSuccess and buildItems read; several
     * methods check it for null before use.
     */
    public MerchantPostsPresenter model;
    /**
     * Cleared in onDestroy; together with destroyed it decides isActive.
     */
    public View2 callback;
    public boolean destroyed = false;

    public MerchantPostPresenter(Bundle bundle, View2 view2) {
        // The callback is set before the model is created and refreshed, so it is already in place
        // if the model reports back during onRefresh.
        this.callback = view2;
        this.model = createModel(this, bundle);
        // The refresh starts during construction, and its result comes back through onSuccess or
        // onError on this object, which was passed in as the PostsView.
        this.model.onRefresh();
    }

    @Override
    public void onError() {
    }

    @Override
    public void onSuccess() {
        // On success, the model's header items go in first, then the posts converted by
        // buildItems, which adds its own bookmark row and section header.
        if (this.model == null) {
            return;
        }
        ((MerchantPostAdapter) getAdapter()).addItems(this.model.buildHeaderItems());
        ((MerchantPostAdapter) getAdapter()).addItems(buildItems(this.model.merchantPosts));
    }

    @Override
    public void onPostClicked(MerchantPost merchantPost) {
        if (this.callback == null || merchantPost == null) {
            return;
        }
        // The host receives the model's restaurant together with the clicked post wrapped in a new
        // ZMerchantPost.
        this.callback.openMerchantPost(this.model.restaurant, new ZMerchantPost(merchantPost));
    }

    @Override
    public void onWishlistChanged(boolean z2) {
        if (!isActive()) {
            return;
        }
        if (this.model == null) {
            return;
        }
        List<TypedItem> items = ((MerchantPostAdapter) getAdapter()).items;
        if (ListUtils.isNullOrEmpty(items)) {
            return;
        }
        // The loop stops at the first MerchantPostBookmarkItemData: it sets the new flag there and
        // redraws only that position, and any later bookmark rows stay as they were.
        for (int i2 = 0; i2 < items.size(); i2++) {
            if (items.get(i2) instanceof MerchantPostAdapter.MerchantPostBookmarkItemData) {
                ((MerchantPostAdapter.MerchantPostBookmarkItemData) items.get(i2)).isBookmarked = z2;
                ((MerchantPostAdapter) getAdapter()).notifyItemChanged(i2);
                return;
            }
        }
    }

    @Override
    public void onFollowStateChanged(UserSnippetData userSnippetData, boolean z2) {
    }

    @Override
    public void onRestaurantClicked(RestaurantSnippetData restaurantSnippetData) {
    }

    @Override
    public void onUserClicked(UserSnippetData userSnippetData) {
    }

    @Override
    public void onCardClicked(ShareProvider shareProvider) {
        if (!isActive()) {
            return;
        }
        // The parameter is already typed ShareProvider, so this test only filters out null.
        if (shareProvider instanceof ShareProvider) {
            this.callback.shareText(shareProvider.getShareMessage());
        }
    }

    @Override
    public void onBookmarkChanged(boolean z2) {
        if (isActive()) {
            // Logged-out users get a login prompt instead, and the restaurant's wishlist flag is
            // left unchanged.
            if (AppUtils.isLoggedIn()) {
                MerchantPostsPresenter merchantPostsPresenter = this.model;
                RestaurantCompact restaurant = merchantPostsPresenter.restaurant;
                if (restaurant != null) {
                    // The model's restaurant is updated before the bookmark request is sent, so
                    // the next buildItems starts the bookmark row in the new state. If there is no
                    // restaurant, nothing is sent.
                    restaurant.setWishlistFlag(z2);
                    OrderActions.setBookmark(z2, merchantPostsPresenter.restaurant.getId(), "", "");
                    return;
                }
                return;
            }
            this.callback.showLoginPrompt();
        }
    }

    @Override
    public void onPhotoLiked(int i2, UniversalRvData universalRvData, boolean z2) {
    }

    @Override
    public void onTypeToggled(RestaurantSnippetData restaurantSnippetData, boolean z2) {
    }

    @Override
    public void onPhotoClicked(int i2, UniversalRvData universalRvData) {
        if (!isActive()) {
            return;
        }
        View2 view2 = this.callback;
        if (view2 == null) {
            return;
        }
        // The gallery source depends on the data type: menu pages with the localized "Menu" title,
        // event photos with the "Event" title, or a generic post's photos with the post title. The
        // index i2 is passed through as the starting position.
        if (universalRvData instanceof FeedSpecialMenuData) {
            ZSpecialMenu zSpecialMenu = ((FeedSpecialMenuData) universalRvData).zSpecialMenu;
            if (zSpecialMenu == null) {
                return;
            }
            view2.openGallery(AppUtils.extractMenuUrls(zSpecialMenu.getMenuPages()), i2, ResourceUtils.getString(R.string.Menu));
        } else if (universalRvData instanceof FeedMerchantEventData) {
            ZEvent zEvent = ((FeedMerchantEventData) universalRvData).zEvent;
            if (zEvent == null) {
                return;
            }
            view2.openGallery(AppUtils.extractPhotoUrls(zEvent.getEventPhotos()), i2, ResourceUtils.getString(R.string.Event));
        } else if (universalRvData instanceof GenericPostData) {
            GenericPostData genericPostData = (GenericPostData) universalRvData;
            view2.openGallery(AppUtils.extractPhotoUrls(genericPostData.getGenericPost().getPhotos()), i2, genericPostData.getGenericPost().getTitle());
        }
    }

    @Override
    public BaseBindingAdapter createAdapterForView() {
        return createAdapter();
    }

    @Override
    public void onDestroy() {
        this.model.onStart();
        this.destroyed = true;
        // Dropping the callback and setting destroyed make isActive false, so later item events
        // are ignored.
        this.callback = null;
        super.onDestroy();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onComplete() {
    }

    /**
     * Overridable factory that createAdapterForView uses; the adapter it returns must be a
     * MerchantPostAdapter, because onSuccess and onWishlistChanged cast to that type.
     */
    public MerchantPostAdapter createAdapter() {
        return new MerchantPostAdapter(this);
    }

    /**
     * Overridable factory, called from the constructor before the model's refresh starts.
     */
    public MerchantPostsPresenter createModel(PostsView postsView, Bundle bundle) {
        return new MerchantPostsPresenter(postsView, bundle);
    }

    /**
     * Converts posts into list rows. For three valid posts with both hooks true, the result is
     * [bookmark, section header, post1, post2, post3]. With an empty list, the result is
     * [bookmark, section header, overlay].
     */
    public List<TypedItem> buildItems(List<ZMerchantPost> list) {
        Object genericPostData;
        MerchantPostsPresenter merchantPostsPresenter = this.model;
        RestaurantCompact restaurant = merchantPostsPresenter == null ? null : merchantPostsPresenter.restaurant;
        ArrayList arrayList = new ArrayList();
        boolean isNullOrEmpty = ListUtils.isNullOrEmpty(list);
        int i2 = 0;
        if (!isNullOrEmpty) {
            for (ZMerchantPost zMerchantPost : list) {
                // Null entries are skipped, and post types other than event, promo, special menu
                // and GenericPost yield null and are left out.
                if (zMerchantPost != null) {
                    MerchantPost merchantPost = zMerchantPost.getMerchantPost();
                    if (merchantPost instanceof ZEvent) {
                        genericPostData = new MerchantPostEvent(restaurant, (ZEvent) merchantPost);
                        ((MerchantPostEvent) genericPostData).setBottomSeperatorType(0);
                    } else if (merchantPost instanceof ZPromo) {
                        genericPostData = new MerchantPostPromo(restaurant, (ZPromo) merchantPost);
                        ((MerchantPostPromo) genericPostData).setBottomSeperatorType(0);
                    } else if (merchantPost instanceof ZSpecialMenu) {
                        genericPostData = new MerchantPostMenu(restaurant, (ZSpecialMenu) merchantPost);
                        ((MerchantPostMenu) genericPostData).setBottomSeperatorType(0);
                    } else {
                        // A GenericPost is wrapped with the restaurant's id, so this branch reads
                        // the restaurant directly.
                        genericPostData = merchantPost instanceof GenericPost ? new GenericPostData((GenericPost) merchantPost, restaurant.getId()) : null;
                    }
                    if (genericPostData != null) {
                        arrayList.add(genericPostData);
                    }
                }
            }
        }
        boolean isNullOrEmpty2 = ListUtils.isNullOrEmpty(list);
        // The bookmark row is inserted at index 0 with its state taken from the restaurant's
        // wishlist flag, or false with no restaurant. Then i2 becomes 1, so the section header
        // lands just after it.
        if (showBookmarkItem()) {
            RestaurantCompact restaurant2 = this.model.restaurant;
            arrayList.add(0, new MerchantPostAdapter.MerchantPostBookmarkItemData(restaurant2 != null && restaurant2.isUserWishlist()));
            i2 = 1;
        }
        if (showSectionHeader()) {
            arrayList.add(i2, new MerchantPostAdapter.MerchantPostSectionHeaderData());
        }
        // A null or empty input list gets a FeedNitroOverlayData, with ncv type 2 and overlay type
        // 1, appended after the bookmark row and header.
        if (isNullOrEmpty2) {
            CyraVioData feedCyraVioData = new FeedNitroOverlayData();
            feedCyraVioData.setNcvType(2);
            feedCyraVioData.setOverlayType(1);
            arrayList.add(feedCyraVioData);
        }
        return arrayList;
    }

    /**
     * Single liveness test used by most event handlers: true only before onDestroy and while a
     * callback is set.
     */
    public final boolean isActive() {
        return !this.destroyed && this.callback != null;
    }

    /**
     * Hook for subclasses; returning false leaves the section header out of buildItems.
     */
    public boolean showSectionHeader() {
        return true;
    }

    /**
     * Hook for subclasses; returning false leaves out the bookmark row, and the section header
     * then goes to index 0.
     */
    public boolean showBookmarkItem() {
        return true;
    }

    /**
     * Screen-level actions the presenter asks its host to carry out.
     */
    public interface View2 {
        void openGallery(String[] strArr, int i2, String str);

        void openMerchantPost(RestaurantCompact restaurantCompact, ZMerchantPost zMerchantPost);

        void shareText(String str);

        void showLoginPrompt();
    }
}
