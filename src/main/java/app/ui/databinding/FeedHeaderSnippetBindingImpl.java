/*
 * Binds a FeedHeaderSnippet.SnippetClickHandler to a header made of a feed type view, a restaurant
 * snippet and a user snippet. setFeedHeaderData registers the handler on observable slot 0 and
 * sets bit 1, onChangeFeedHeaderData turns property notices into bits 2, 4 and 8, and
 * invalidateAll sets bit 16. executeBindings reads and clears the bits, pushes the handler's data
 * and listeners into the snippets, and decides from the handler's data which of the three views
 * are shown. Each view's visibility is recomputed only when its own bit, bit 1 or bit 16 is set.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import app.feed.RestaurantSnippetData;
import app.feed.RestaurantSnippet2.RestaurantSnippetCallback;

import com.zomato.ui.android.buttons.FollowButton;
import com.zomato.ui.android.nitro.snippets.restaurant.NitroRestaurantSnippet;
import com.zomato.ui.android.nitro.snippets.user.NitroUserSnippet;
import com.zomato.ui.android.nitro.snippets.user.data.UserSnippetData;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;
import com.zomato.ui.android.snippets.feed.FeedTypeView;

public class FeedHeaderSnippetBindingImpl extends FeedHeaderSnippetBinding {

    public final LinearLayout mboundView0;
    public final FeedTypeView feedTypeView;
    public long mDirtyFlags;

    public FeedHeaderSnippetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four views are bound: slot 0 is the root LinearLayout, 1 the feed type view, 2 the
        // restaurant snippet and 3 the user snippet.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    // Maps the layout's views once and hands them to the superclass.
    private FeedHeaderSnippetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (NitroRestaurantSnippet) bindings[2], (NitroUserSnippet) bindings[3]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The feed type view is held here rather than in the abstract base, so only this class can
        // reach it.
        this.feedTypeView = (FeedTypeView) bindings[1];
        this.feedTypeView.setTag(null);
        this.restaurantSnippet.setTag(null);
        this.userSnippet.setTag(null);
        setRootTag(root);
        // Leaves only bit 16 set, so the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void setFeedHeaderData(FeedHeaderSnippet.SnippetClickHandler feedHeaderData) {
        // Registers the new handler on observable slot 0 in place of the previous one, so its
        // property notices reach onFieldChange.
        updateRegistration(0, feedHeaderData);
        this.feedHeaderData = feedHeaderData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        FeedHeaderSnippet.SnippetClickHandler feedHeaderData = (FeedHeaderSnippet.SnippetClickHandler) object;
        return onChangeFeedHeaderData(fieldId);
    }

    public final boolean onChangeFeedHeaderData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 213) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 560) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 820) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FeedHeaderSnippet.SnippetClickHandler snippetClickHandler = this.feedHeaderData;
        RestaurantSnippetCallback restaurantSnippetCallback;
        FollowButton.OnFollowClickListener onFollowClickListener;
        FeedTypeView.FeedTypeData feedTypeData;
        RestaurantSnippetData restaurantSnippetData;
        int restaurantVisibility;
        int feedTypeVisibility;
        int userVisibility;
        UserSnippetData userSnippetData;
        // Every mask below is a subset of 31, so when none of bits 1 to 16 is set nothing is read
        // or applied.
        if ((31 & j) != 0) {
            // Data and listeners are read only when the handler itself changed or on a full
            // refresh; a handler with null data yields null for the three data values while both
            // listeners are still taken from the handler.
            if ((j & 17) != 0 && snippetClickHandler != null) {
                FeedHeaderSnippet.FeedHeaderData data = snippetClickHandler.data;
                feedTypeData = data == null ? null : data.feedTypeData;
                restaurantSnippetCallback = snippetClickHandler.bindListener;
                FeedHeaderSnippet.FeedHeaderData data2 = snippetClickHandler.data;
                restaurantSnippetData = data2 == null ? null : data2.item;
                onFollowClickListener = snippetClickHandler.followClickListener;
                FeedHeaderSnippet.FeedHeaderData data3 = snippetClickHandler.data;
                userSnippetData = data3 == null ? null : data3.userData;
            } else {
                restaurantSnippetData = null;
                restaurantSnippetCallback = null;
                feedTypeData = null;
                onFollowClickListener = null;
                userSnippetData = null;
            }
            if ((j & 21) != 0) {
                // The restaurant snippet shows only for restaurant types with a valid resource id.
                boolean z = false;
                if (snippetClickHandler != null && snippetClickHandler.data != null) {
                    RestaurantSnippetData item = snippetClickHandler.data.item;
                    if (item != null && item.getResId() > 0) {
                        FeedHeaderSnippet.Type type = snippetClickHandler.data.type;
                        z = type == FeedHeaderSnippet.Type.RESTAURANT_USER || type == FeedHeaderSnippet.Type.RESTAURANT_ONLY;
                    }
                }
                j = z ? j | 64 : j | 32;
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden restaurant snippet takes no
                // space.
                restaurantVisibility = z ? 0 : 8;
            } else {
                restaurantVisibility = 0;
            }
            if ((j & 19) != 0) {
                // The feed type view shows only when data.followed is true; a null handler or null
                // data counts as not followed and hides it.
                boolean followed = snippetClickHandler != null && snippetClickHandler.data != null && snippetClickHandler.data.followed;
                j = followed ? j | 1024 : j | 512;
                feedTypeVisibility = followed ? 0 : 8;
            } else {
                feedTypeVisibility = 0;
            }
            if ((j & 25) != 0) {
                // The user snippet shows only with user data present and type RESTAURANT_USER.
                // Example: type RESTAURANT_ONLY with an item of resId 5 and user data set shows
                // the restaurant snippet and hides the user snippet.
                boolean z2 = snippetClickHandler != null && snippetClickHandler.data != null
                        && snippetClickHandler.data.userData != null
                        && snippetClickHandler.data.type == FeedHeaderSnippet.Type.RESTAURANT_USER;
                j = z2 ? j | 256 : j | 128;
                userVisibility = z2 ? 0 : 8;
            } else {
                userVisibility = 0;
            }
        } else {
            restaurantSnippetData = null;
            restaurantSnippetCallback = null;
            feedTypeData = null;
            onFollowClickListener = null;
            restaurantVisibility = 0;
            feedTypeVisibility = 0;
            userSnippetData = null;
            userVisibility = 0;
        }
        if ((j & 19) != 0) {
            this.feedTypeView.setVisibility(feedTypeVisibility);
        }
        // A new handler or full refresh replaces all five values together, including nulls when
        // the handler or its data is missing.
        if ((j & 17) != 0) {
            this.feedTypeView.setData(feedTypeData);
            this.restaurantSnippet.setRestaurantSnippetData(restaurantSnippetData);
            this.restaurantSnippet.setWishlistClickListener(restaurantSnippetCallback);
            this.userSnippet.setFollowButtonClickInterface(onFollowClickListener);
            this.userSnippet.setUserSnippetData(userSnippetData);
        }
        if ((j & 21) != 0) {
            this.restaurantSnippet.setVisibility(restaurantVisibility);
        }
        if ((j & 25) != 0) {
            this.userSnippet.setVisibility(userVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 16, which every mask in executeBindings includes, so the next
            // pass applies every value.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // Only variable id 832 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (832 != variableId) {
            z = false;
        }
        if (z) {
            setFeedHeaderData((FeedHeaderSnippet.SnippetClickHandler) variable);
        }
        return z;
    }
}
