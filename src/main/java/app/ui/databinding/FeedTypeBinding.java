/*
 * Binds a feed type view model to an icon-font glyph and a text label. Setting the item, or a
 * whole-object change reported by it, sets a dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and walks item, data and feedType with null checks. It
 * resolves the glyph string, its color and the label through ResourceUtils and writes all three to
 * the views. Bit 0x1 means the item changed and bit 0x2 means a full invalidation.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.snippets.feed.FeedType;
import com.zomato.ui.android.snippets.feed.FeedTypeView;

import app.resources3.ResourceUtils;

public class FeedTypeBinding extends FeedTypeBinding2  {

    // views
    public final IconFont feedIcon;

    public final NitroTextView feedText;

    public final LinearLayout rootLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this value with 0x2
     * before any binding pass.
     */
    public long dirtyFlags = -1L;

    public FeedTypeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds the three tagged views at indices 0 to 2, which the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FeedTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots, and slot 0 holds the feed type item.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's lookup tag is cleared once the view is held, and setRootTag then marks the
        // root with this binding.
        this.rootLayout.setTag(null);
        this.feedIcon = (IconFont) bindings[1];
        this.feedIcon.setTag(null);
        this.feedText = (NitroTextView) bindings[2];
        this.feedText.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write all three views even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void setFeedTypeItem(FeedTypeView.FeedTypeViewModel FeedTypeItem) {
        // Moves observation in slot 0 to the new item, so changes it reports reach onFieldChange.
        updateRegistration(0, FeedTypeItem);
        this.feedTypeItem = FeedTypeItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Fires this binding's own change event under the same id that setVariable routes to this
        // setter.
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing. A value of the wrong type for 832 throws
        // ClassCastException at the cast.
        if (832 == variableId) {
            setFeedTypeItem((FeedTypeView.FeedTypeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 lies inside the 0x3 mask and so alone makes the
            // next pass rewrite every view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // the cast rejects objects of a foreign type
                FeedTypeView.FeedTypeViewModel changedItem = (FeedTypeView.FeedTypeViewModel) object;
                return onChangeFeedTypeItem(fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole item, sets the dirty bit. Any other field id returns false, so
     * single-property changes on the item do not rebind these views.
     */
    public final boolean onChangeFeedTypeItem(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stand when any link of the item, data and feedType chain is null: no
        // glyph, no label and color 0, which is a fully transparent ARGB value.
        int feedTypeItemColor = 0;
        java.lang.String feedTypeItemDataFeedTypeImgText = null;
        com.zomato.ui.android.snippets.feed.FeedTypeView.FeedTypeViewModel feedTypeItem = this.feedTypeItem;
        java.lang.String feedTypeItemDataFeedTypeText = null;
        com.zomato.ui.android.snippets.feed.FeedTypeView.FeedTypeData FeedTypeItemData = null;
        FeedType FeedTypeItemDataFeedType = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (feedTypeItem != null) {
                    // read feedTypeItem.data
                    FeedTypeItemData = feedTypeItem.data;
                }


                if (FeedTypeItemData != null) {
                    // read feedTypeItem.data.feedType
                    FeedTypeItemDataFeedType = FeedTypeItemData.feedType;
                }


                if (FeedTypeItemDataFeedType != null) {
                    // read feedTypeItem.data.feedType.color
                    feedTypeItemColor = ResourceUtils.getColor(FeedTypeItemDataFeedType.color);
                    // read feedTypeItem.data.feedType.textResource
                    feedTypeItemDataFeedTypeText = ResourceUtils.getString(FeedTypeItemDataFeedType.textResource);
                    // read feedTypeItem.data.feedType.imgTextId
                    feedTypeItemDataFeedTypeImgText = ResourceUtils.getString(FeedTypeItemDataFeedType.imgTextId);
                }
        }
        // Both bits lead to the same writes, so a new item and a full invalidation each update the
        // glyph, its color and the label together.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.feedIcon, feedTypeItemDataFeedTypeImgText);
            this.feedIcon.setTextColor(feedTypeItemColor);
            TextViewBindingAdapter.setText(this.feedText, feedTypeItemDataFeedTypeText);
        }
    }
}
