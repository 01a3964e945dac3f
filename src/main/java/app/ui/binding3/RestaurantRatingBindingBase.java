/*
 * Carries a DraftViewModel slot alongside the two views, and leaves setViewModel to a concrete
 * subclass.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZTextView;

import app.review.draft.DraftViewModel;

/**
 * Binding for layout_review_draft_item, holding its rating container and description text.
 */
public abstract class RestaurantRatingBindingBase extends ViewDataBinding {

    public DraftViewModel mViewModel;
    public final LinearLayout ratingContainer;
    public final ZTextView descriptionText;

    public RestaurantRatingBindingBase(Object obj, View view, int i, LinearLayout linearLayout, ZTextView zTextView) {
        super(obj, view, i);
        this.ratingContainer = linearLayout;
        this.descriptionText = zTextView;
    }

    public static RestaurantRatingBindingBase inflate(LayoutInflater layoutInflater) {
        // Always inflates with a null parent and no attachment, so the caller must add the
        // returned root to a hierarchy itself, and no parent layout params are applied.
        return (RestaurantRatingBindingBase) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_review_draft_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(DraftViewModel reviewDraftViewModel);
}
