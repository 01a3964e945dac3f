/*
 * Abstract data-binding base for the suspicious review item. It holds the bound
 * SuspiciousReviewViewModel and the spam icon view supplied by a subclass. bind attaches a binding
 * to an already inflated view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.nitro.textViewNew.NitroIconFontTextView;

import app.restaurant.feed.SuspiciousReviewViewModel;

public abstract class SuspiciousReviewBinding extends ViewDataBinding {

    public SuspiciousReviewViewModel reviewData;
    public final NitroIconFontTextView spamIcon;

    public SuspiciousReviewBinding(Object bindingComponent, View root, int localFieldCount,
                                     NitroIconFontTextView spamIcon) {
        super(bindingComponent, root, localFieldCount);
        this.spamIcon = spamIcon;
    }

    /**
     * Uses the default binding component and expects the view to come from item_suspicious_review.
     * The cast relies on data binding returning that layout's binding class.
     */
    public static SuspiciousReviewBinding bind(View view) {
        return (SuspiciousReviewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.zomato.restaurantkit.R.layout.item_suspicious_review);
    }

    public abstract void setReviewData(SuspiciousReviewViewModel reviewData);
}
