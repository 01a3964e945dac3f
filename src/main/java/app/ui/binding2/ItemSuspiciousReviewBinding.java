/*
 * Binds a SuspiciousReviewViewModel to one NitroIconFontTextView. The view shows spam text with
 * coloured spans, hides itself when the review carries no spam text, and gets a shadow on a full
 * refresh. setReviewData and the model's property callbacks set bits in dirtyFlags.
 * executeBindings snapshots and clears those bits, then updates visibility, span text or the
 * shadow depending on which bits are set. The shadow bit 0x20 comes only from invalidateAll, so
 * the shadow is applied on the first bind and on later full invalidations.
 */
package app.ui.binding2;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.restaurantkit.newRestaurant.viewmodel.SuspiciousReviewData;
import com.zomato.ui.android.nitro.textViewNew.NitroIconFontTextView;

import app.restaurant.feed.SuspiciousReviewViewModel;
import app.ui.binding.ViewBindings;

public class ItemSuspiciousReviewBinding extends SuspiciousReviewBinding  {

    /**
     * Bit meanings: 0x1 is the whole model, 0x2 is field 692, 0x4 is field 690, 0x8 is field 689,
     * 0x10 is field 691 and 0x20 is a full invalidation. The initial -1 is overwritten by
     * invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    public ItemSuspiciousReviewBinding(DataBindingComponent bindingComponent, View root) {
        // The base class stores the icon in a final field, so the view must be mapped before the
        // super call completes. That is why mapBindings runs inline here; its only entry, index 0,
        // is the spam icon.
        super(bindingComponent, root, 1,
            (NitroIconFontTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        spamIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setReviewData(SuspiciousReviewViewModel reviewData) {
        updateRegistration(0, reviewData);
        this.reviewData = reviewData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SuspiciousReviewViewModel reviewData = this.reviewData;

        String reviewDataSpamText = null;
        String[] reviewDataMessages = null;
        int spamIconVisibility = 0;
        int[] reviewDataColors = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x3d covers the whole model, fields 690, 689 and 691, and a full invalidation.
            // A change to field 692 alone (0x2) skips rereading the colours, messages and text.
            if ((dirtyFlags & 0x3dL) != 0 && reviewData != null) {
                reviewDataColors = reviewData.colors;
                reviewDataMessages = reviewData.messages;
                reviewDataSpamText = reviewData.spamText;
            }
            // the icon is hidden only when a bound review has no spam text
            if ((dirtyFlags & 0x23L) != 0 && reviewData != null) {
                // Visibility depends on the nested SuspiciousReviewData's spam text, not on the
                // spamText field used for the span text. A null nested object counts as empty and
                // hides the icon.
                SuspiciousReviewData spamData = reviewData.reviewData;
                if (TextUtils.isEmpty(spamData != null ? spamData.getSpamText() : null)) {
                    spamIconVisibility = View.GONE;
                }
            }
        }
        // The default 0 is View.VISIBLE, so the icon shows when the model is null or its spam text
        // is non-empty.
        if ((dirtyFlags & 0x23L) != 0) {
            this.spamIcon.setVisibility(spamIconVisibility);
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            // Passes the spam text together with parallel message and colour arrays; when the
            // model is null all three are null.
            ViewBindings.setTextWithSpans(this.spamIcon, reviewDataSpamText, reviewDataMessages, reviewDataColors, null, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            TextView spamIconView = this.spamIcon;
            // Uses the small corner radius dimension and the white and red colour resources, all
            // looked up through the view itself.
            ViewBindings.applyShadow(spamIconView, spamIconView.getResources().getDimension(com.zomato.restaurantkit.R.dimen.corner_radius_small),
                    ViewDataBinding.getColorFromResource(this.spamIcon, com.zomato.restaurantkit.R.color.color_white),
                    ViewDataBinding.getColorFromResource(this.spamIcon, com.zomato.restaurantkit.R.color.color_red), 0.0F);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (835 == variableId) {
            setReviewData((SuspiciousReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                SuspiciousReviewViewModel changed = (SuspiciousReviewViewModel) object;
                // Only local field 0, the registered review model, exists; any other local id
                // returns false.
                return onChangeReviewData(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeReviewData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 692) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 690) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 689) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 691) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
