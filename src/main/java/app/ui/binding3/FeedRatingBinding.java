/*
 * Binds a feed rating item to a layout made of a header snippet, a rating container with a star
 * rating view, a relative-time label, a divider, a review-photo prompt and an included bottom
 * layout. The item arrives through setRatingData, which registers it for change notifications, and
 * onChangeFeedItem turns its field ids into dirty bits. executeBindings takes the bits once,
 * clears them and writes only the views whose mask matches. The included bottom binding gets the
 * same item and is invalidated, checked for pending work and executed along with this one.
 * mDirtyFlags is shared between the setters and executeBindings and is only touched under the
 * object's lock.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.feed.items.FeedRatingItem;
import app.ui.binding.ViewBindings;
import app.ui.databinding.ItemBinding;

import com.application.zomato.R;
import com.application.zomato.user.profile.model.FeedRatingItemRvData;
import com.application.zomato.user.profile.views.customViews.AddReviewPhotoView;
import com.zomato.restaurantkit.newRestaurant.models.FeedHeaderItemRvData;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.ColorData;
import com.zomato.ui.lib.data.RatingData;
import com.zomato.ui.lib.snippets.RatingSnippetItem;
import com.zomato.ui.lib.snippets.RatingSnippetItemData;
import com.zomato.zdatakit.userModals.UserRating;

import java.util.ArrayList;

public class FeedRatingBinding extends FeedRatingBinding2 {
    /**
     * Describes nine view slots: slot 0 (the root) includes the bottom layout at slot 7, and the
     * rated text view is found by its id and placed at slot 8.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits used: 0x1 for the whole item, 0x2 for field 212, 0x4 for field 517, 0x8 for field 767,
     * and 0x10 for a full rebind. Bits 0x20 to 0x400 only appear in executeBindings' local copy.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final ItemBinding feedBottomBinding;
    public final FeedHeaderSnippet headerSnippet;
    public final RelativeLayout mboundView2;
    public final RatingSnippetItem ratingView;
    public final NitroTextView friendlyTimeText;
    public final View mboundView5;
    public final AddReviewPhotoView reviewPhotoView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
                0, new String[] {"layout_feed_bottom"}, new int[] {7}, new int[] {R.layout.layout_feed_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ratedText, 8);
    }

    public FeedRatingBinding(DataBindingComponent changeListeners, View root) {
        // mapBindings gathers the nine views in slot order, and the private constructor casts each
        // slot to its view type.
        this(changeListeners, root, ViewDataBinding.mapBindings(changeListeners, root, 9, sIncludes, sViewsWithIds));
    }

    private FeedRatingBinding(DataBindingComponent changeListeners, View root, Object[] objs) {
        // The 1 is the count of observable local fields, which here is just the rating item at
        // field 0. The rated text from slot 8 goes to the superclass field.
        super(
                changeListeners,
                root,
                1,
                (ZTextView) objs[8]);
        this.rootLayout = (LinearLayout) objs[0];
        // Each bound view's layout tag is cleared once mapBindings has used it to find the view.
        this.rootLayout.setTag(null);
        this.feedBottomBinding = (ItemBinding) objs[7];
        // Links the included bottom binding to this one so it shares this binding's rebind cycle.
        setContainedBinding(this.feedBottomBinding);
        this.headerSnippet = (FeedHeaderSnippet) objs[1];
        this.headerSnippet.setTag(null);
        this.mboundView2 = (RelativeLayout) objs[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (View) objs[5];
        this.mboundView5.setTag(null);
        this.friendlyTimeText = (NitroTextView) objs[4];
        this.friendlyTimeText.setTag(null);
        this.ratingView = (RatingSnippetItem) objs[3];
        this.ratingView.setTag(null);
        this.reviewPhotoView = (AddReviewPhotoView) objs[6];
        this.reviewPhotoView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is written before it is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 appears in every mask executeBindings tests (0x11, 0x13, 0x15, 0x19), so a full
            // invalidate rewrites every view. The included binding is invalidated too.
            mDirtyFlags = 0x10L;
        }
        feedBottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding has any dirty bit or the included bottom binding
            // still has pending bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (feedBottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 832 is accepted. Any other id returns false and leaves this binding
        // unchanged.
        if (832 == variableId) {
            setRatingData((FeedRatingItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRatingData(FeedRatingItem FeedItem) {
        // Moves the change listener at local field 0 onto the new item, so its notifications come
        // through onFieldChange.
        updateRegistration(0, FeedItem);
        this.mRatingData = FeedItem;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the item refreshes all views, not just one
            // group.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        feedBottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item at local field 0 is the only observed object here. Any other local field id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                FeedRatingItem changedItem = (FeedRatingItem) object;
                return onChangeFeedItem(fieldId);
        }
        return false;
    }

    /**
     * Field 0 (the whole object) maps to 0x1, 212 to 0x2 (header data, mask 0x13), 517 to 0x4
     * (rating view, mask 0x15) and 767 to 0x8 (time text, mask 0x19). Listeners and visibilities
     * (mask 0x11) refresh only on a whole-item change or a full rebind. Unknown ids return false
     * and trigger nothing.
     */
    public final boolean onChangeFeedItem(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 212) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 517) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 767) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedRatingItem feedItem = this.mRatingData;
        String photoItemFriendlyTime = null;
        int dividerVisibility = 0;
        ArrayList<RatingSnippetItemData> ratingItems;
        FeedRatingItem.FeedRatingListener listener;
        AddReviewPhotoView.PhotoListener photoListener;
        int ratingContainerVisibility;
        FeedHeaderSnippet.FeedHeaderData feedHeaderSnippetData;
        int reviewPhotoVisibility;

        // 0x1f covers all five bits. When none is set, the else branch only fills defaults,
        // because every view write below is guarded by its own mask.
        if ((dirtyFlags & 0x1fL) != 0) {
            FeedRatingItemRvData ratingItemData;
            UserRating userRating;
            // The star list is built only when the item, its data and its user rating all exist
            // and the rating is not 0.0. For example, a rating of 0.0 gives a null list to the
            // rating view.
            if ((dirtyFlags & 0x15L) != 0 && feedItem != null && (ratingItemData = feedItem.data) != null
                    && (userRating = ratingItemData.userRating) != null && userRating.getRating() != 0.0) {
                // a single star rating snippet for the user's own rating
                RatingSnippetItemData snippetItemData = new RatingSnippetItemData();
                snippetItemData.setRatingType("stars");
                RatingData ratingData = new RatingData();
                ratingData.setValue(feedItem.data.userRating.getRating());
                ratingData.setTagSize("300");
                ratingData.setTagColorData(new ColorData("black", null, null, null, null));
                snippetItemData.setRatingData(ratingData);
                ArrayList<RatingSnippetItemData> snippetItems = new ArrayList<>();
                snippetItems.add(snippetItemData);
                // Holds the single star snippet built above.
                ratingItems = new ArrayList<>(snippetItems);
            } else {
                ratingItems = null;
            }

            // The 0x11 group reads the click listeners and the two flags that decide the three
            // visibilities.
            if ((dirtyFlags & 0x11L) != 0) {
                boolean hasUserRating;
                boolean photoItemShowAddReviewPhotoSnippet;
                if (feedItem != null) {
                    // read feedItem.listener
                    listener = feedItem.listener;
                    // read feedItem.photoListener
                    photoListener = feedItem.photoListener;
                    FeedRatingItemRvData photoItemData = feedItem.data;
                    hasUserRating = photoItemData != null && photoItemData.userRating != null;
                    FeedRatingItemRvData snippetData = feedItem.data;
                    if (snippetData != null) {
                        // read feedItem.data.showAddReviewPhotoSnippet
                        photoItemShowAddReviewPhotoSnippet = snippetData.showAddReviewPhotoSnippet;
                    } else {
                        photoItemShowAddReviewPhotoSnippet = false;
                    }
                } else {
                    listener = null;
                    photoListener = null;
                    hasUserRating = false;
                    photoItemShowAddReviewPhotoSnippet = false;
                }
                // These bits go only into the local copy and are dropped when this pass ends.
                if(hasUserRating) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                if(photoItemShowAddReviewPhotoSnippet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                }

                // Example: a user rating with showAddReviewPhotoSnippet false gives a visible
                // rating container, a visible divider and a hidden photo prompt. hasUserRating
                // only checks for a non-null rating, so a 0.0 rating shows the container with a
                // null star list.
                ratingContainerVisibility = hasUserRating ? View.VISIBLE : View.GONE;
                dividerVisibility = photoItemShowAddReviewPhotoSnippet ? View.GONE : View.VISIBLE;
                reviewPhotoVisibility = photoItemShowAddReviewPhotoSnippet ? View.VISIBLE : View.GONE;
            } else {
                // These values are never written when the 0x11 bits are clear, because the view
                // writes use the same mask. dividerVisibility keeps its initial 0.
                listener = null;
                photoListener = null;
                reviewPhotoVisibility = 0;
                ratingContainerVisibility = 0;
            }

            FeedHeaderItemRvData headerItemData;
            // The header data is read only for header-relevant bits. Missing data gives a null
            // header, which is passed on to setSnippetData.
            if ((dirtyFlags & 0x13L) != 0 && feedItem != null && (headerItemData = feedItem.data) != null) {
                // read feedItem.data.feedHeaderSnippetData
                feedHeaderSnippetData = headerItemData.feedHeaderSnippetData;
            } else {
                feedHeaderSnippetData = null;
            }

            // Null data gives an empty time string. A null item leaves the text null, and both are
            // passed to setText.
            if ((dirtyFlags & 0x19L) != 0 && feedItem != null) {
                FeedRatingItemRvData timeData = feedItem.data;
                // read feedItem.data.friendlyTime
                photoItemFriendlyTime = timeData == null ? "" : timeData.friendlyTime;
            }
        } else {
            ratingItems = null;
            photoItemFriendlyTime = null;
            feedHeaderSnippetData = null;
            listener = null;
            photoListener = null;
            ratingContainerVisibility = 0;
            dividerVisibility = 0;
            reviewPhotoVisibility = 0;
        }

        // The bottom layout item, the header click handler, the three visibilities and the photo
        // listener are all refreshed together under the same mask.
        if ((dirtyFlags & 0x11L) != 0) {
            this.feedBottomBinding.setItem(feedItem);
            this.headerSnippet.setSnippetOnClick(listener);
            this.mboundView2.setVisibility(ratingContainerVisibility);
            this.mboundView5.setVisibility(dividerVisibility);
            this.reviewPhotoView.setVisibility(reviewPhotoVisibility);
            AddReviewPhotoView.setPhotoListener(this.reviewPhotoView, photoListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.headerSnippet.setSnippetData(feedHeaderSnippetData);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindings.setRatingItems(this.ratingView, ratingItems);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.friendlyTimeText, photoItemFriendlyTime);
        }
        // Runs the included binding's pending work on every pass, even when this binding had no
        // bits set.
        executeBindingsOn(feedBottomBinding);
    }
}
