package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZTextView;

import app.review.draft.ReviewDraftViewModel;

/**
 * Binding for layout_review_draft_item, holding its container and title text.
 */
public abstract class RestaurantRatingBindingBase extends ViewDataBinding {

    public ReviewDraftViewModel mViewModel;
    public final LinearLayout container;
    public final ZTextView titleText;

    public RestaurantRatingBindingBase(Object obj, View view, int i, LinearLayout linearLayout, ZTextView zTextView) {
        super(obj, view, i);
        this.container = linearLayout;
        this.titleText = zTextView;
    }

    /**
     * Inflates with no parent and without attaching. Layout params on the XML root are therefore
     * not resolved against any parent, and the caller must add the root itself.
     */
    public static RestaurantRatingBindingBase inflate(LayoutInflater layoutInflater) {
        return (RestaurantRatingBindingBase) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_review_draft_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(ReviewDraftViewModel reviewDraftViewModel);
}
