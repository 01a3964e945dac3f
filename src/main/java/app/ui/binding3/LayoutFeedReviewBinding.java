/*
 * Binds a FeedReviewItem to a feed review layout made of a header snippet, a review text snippet
 * and two included child bindings for the social row and the bottom bar. Setting the item, or a
 * change notification from it, ORs bits into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, reads only the item fields the set bits need,
 * and pushes them into the views. The child bindings are invalidated, given the lifecycle owner
 * and executed together with this one, so they always follow the same item. Bit 0x1 marks a new
 * item, 0x2 and 0x4 mark two single-property changes, and 0x8 marks a full invalidation.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.application.zomato.R;
import com.application.zomato.user.profile.model.FeedReviewItemRvData;
import com.zomato.library.mediakit.reviews.views.ReviewTextSnippetForList;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;
import com.zomato.zdatakit.restaurantModals.Review;

import app.callbacks3.ClickListener;
import app.callbacks3.ItemClickListener;
import app.callbacks3.ResultListener;
import app.feed.items.FeedReviewItem;
import app.ui.databinding.ItemBinding;

public class LayoutFeedReviewBinding extends ReviewFeedBindingBase {

    /**
     * Describes the two included layouts so mapBindings can build their child bindings into slots
     * 3 and 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ItemBinding bottomBinding;
    public final LinearLayout containerLayout;
    public final SocialSnippetBinding socialSnippetBinding;
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * the full-invalidation bit.
     */
    public long mDirtyFlags = -1L;

    static {
        // Five binding slots: 0 container, 1 header, 2 review snippet, 3 and 4 the included
        // layouts, matching the casts in the private constructor.
        ViewDataBinding.IncludedLayouts includes =
                new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includes;
        // Both includes hang off slot 0, the container; the name, index and layout-id arrays must
        // stay in the same order or a child lands in the wrong slot.
        includes.setIncludes(
                0,
                new String[] {"layout_feed_social_snippet", "layout_feed_bottom"},
                new int[] {3, 4},
                new int[] {
                        R.layout.layout_feed_social_snippet, R.layout.layout_feed_bottom
                });
        sViewsWithIds = null;
    }

    public LayoutFeedReviewBinding(final DataBindingComponent bindingComponent, final View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutFeedReviewBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 1 reserves one observable slot, which setFeedItem fills through
        // updateRegistration(0, ...).
        super(
                bindingComponent,
                root,
                1,
                (FeedHeaderSnippet) bindings[1],
                (ReviewTextSnippetForList) bindings[2]);
        // Tags used by mapBindings to find the views are cleared once the views have been
        // captured.
        this.feedHeader.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.socialSnippetBinding = (SocialSnippetBinding) bindings[3];
        setContainedBinding(this.socialSnippetBinding);
        this.bottomBinding = (ItemBinding) bindings[4];
        setContainedBinding(this.bottomBinding);
        this.reviewSnippet.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Must run last, because invalidateAll dereferences both child bindings assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings (0xf, 0xd, 0x9, 0xb), so a full
            // invalidation rebinds every view.
            mDirtyFlags = 8L;
        }
        this.socialSnippetBinding.invalidateAll();
        this.bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while either child binding is dirty.
        if (this.socialSnippetBinding.hasPendingBindings()) {
            return true;
        }
        if (this.bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 832 is accepted; any other id returns false and changes nothing.
        if (832 == variableId) {
            setFeedItem((FeedReviewItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeedItem(FeedReviewItem feedItem) {
        // Observes the new item in slot 0 so its property notifications reach onFieldChange; the
        // old item stops being observed.
        updateRegistration(0, feedItem);
        this.item = feedItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.socialSnippetBinding.setLifecycleOwner(lifecycleOwner);
        this.bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so any other local field id is ignored.
        switch (localFieldId) {
            case 0:
                FeedReviewItem feedItem = (FeedReviewItem) object;
                return onChangeFeedItem(fieldId);
        }
        return false;
    }

    public final boolean onChangeFeedItem(int fieldId) {
        // Field id 0 means the whole item changed and counts as a new item; 212 and 562 get their
        // own bits, and unknown ids return false so nothing rebinds.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 212) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 562) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and clearing under the lock means changes that arrive during
            // binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener itemPageSelectorClickHandlerItemClickHandler = null;
        FeedHeaderSnippet.FeedHeaderData feedHeaderSnippetDataGetHeaderSnippetData = null;
        Review itemDataReview = null;
        FeedReviewItem item = this.item;
        ResultListener itemPageSelectorPageCallback = null;
        FeedReviewItem.FeedReviewListener itemSnippetListener = null;
        ItemClickListener itemItemClickHandler = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Example: a notification with field id 562 sets 0x4; 0x4 & 0xd is non-zero, so the
            // review and page callback are re-read, while 0x4 & 0x9 and 0x4 & 0xb are 0, so the
            // listeners and the header stay untouched.
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (item != null) {
                        // read item.data
                        FeedReviewItemRvData itemData = item.data;
                        // A missing data object yields a null review rather than a failure.
                        itemDataReview = itemData == null ? null : itemData.review;
                        // read item.pageCallback
                        itemPageSelectorPageCallback = item.pageCallback;
                    }
            }
            // Listeners and handlers are refreshed only for a new item or a full invalidation,
            // never for a single-property change.
            if (((dirtyFlags & 0x9L) != 0)) {

                    if (item != null) {
                        // read item.listener
                        itemSnippetListener = item.listener;
                        // read item.clickHandler
                        itemPageSelectorClickHandlerItemClickHandler = item.clickHandler;
                        // read item.itemClickCallback
                        itemItemClickHandler = item.itemClickCallback;
                    }
            }
            // Header data follows 0x2, a new item or a full invalidation.
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (item != null) {
                        // read item.getHeaderSnippetData()
                        feedHeaderSnippetDataGetHeaderSnippetData = item.getHeaderSnippetData();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.feedHeader.setSnippetData(feedHeaderSnippetDataGetHeaderSnippetData);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.feedHeader.setSnippetOnClick(itemSnippetListener);
            // Both children receive the same item, even when it is null.
            this.socialSnippetBinding.setViewModel(item);
            this.bottomBinding.setItem(item);
            this.reviewSnippet.setReviewTextClickListener(itemPageSelectorClickHandlerItemClickHandler);
            this.reviewSnippet.setOnReviewImageClickListeners(itemItemClickHandler);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null item the snippet is reset with a null review and callback.
            com.zomato.library.mediakit.reviews.views.ReviewTextSnippetForList.resetAndBind(
                    this.reviewSnippet, itemDataReview, itemPageSelectorPageCallback);
        }
        // Children are executed on every pass, even when none of this binding's own bits were set.
        executeBindingsOn(this.socialSnippetBinding);
        executeBindingsOn(this.bottomBinding);
    }
}
