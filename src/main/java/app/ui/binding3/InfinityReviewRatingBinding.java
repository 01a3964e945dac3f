/*
 * Abstract data-binding base for a rating row that exposes a tag view and a text view, plus the
 * rating view model field.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.application.zomato.infinity.misc.viewmodels.InfinityReviewRatingVM;
import com.zomato.ui.lib.atom.ZTag;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class InfinityReviewRatingBinding extends ViewDataBinding {

    public final ZTag ratingTag;

    public final ZTextView ratingText;

    public InfinityReviewRatingVM mRatingViewModel;

    public InfinityReviewRatingBinding(Object bindingComponent, View view, int localFieldCount, ZTag ratingTag, ZTextView ratingText) {
        super(bindingComponent, view, localFieldCount);
        this.ratingTag = ratingTag;
        this.ratingText = ratingText;
    }

    /**
     * Declared abstract, so each concrete subclass decides how the rating view model is bound.
     */
    public abstract void setRatingViewModel(InfinityReviewRatingVM infinityReviewRatingVM);
}
