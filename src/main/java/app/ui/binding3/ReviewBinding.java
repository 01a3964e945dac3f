/*
 * Wraps the review row, exposing its ReviewTextSnippetForList and the ReviewViewModel the row is
 * bound to; bind attaches to an already inflated view, and a concrete subclass implements
 * setViewModel.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.library.mediakit.reviews.views.ReviewTextSnippetForList;

import app.restaurant.feed.ReviewViewModel;

/**
 * Base binding of the review row layout (user_review_snippet): the review text snippet, and the
 * view model that UserReviewSnippetBinding binds.
 */
public abstract class ReviewBinding extends ViewDataBinding {

    public final ReviewTextSnippetForList reviewView;

    /**
     * Returned by getViewModel; stays null until a model is stored here.
     */
    @Nullable
    protected ReviewViewModel mViewModel;

    public ReviewBinding(Object bindingComponent, View root, int localFieldCount, ReviewTextSnippetForList reviewView) {
        super(bindingComponent, root, localFieldCount);
        this.reviewView = reviewView;
    }

    @NonNull
    public static ReviewBinding bind(@NonNull View view) {
        // The view must be inflated from user_review_snippet, since the layout id picks the
        // binding class the result is cast to.
        return (ReviewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_review_snippet);
    }

    public abstract void setViewModel(@Nullable ReviewViewModel viewModel);

    @Nullable
    public ReviewViewModel getViewModel() {
        return mViewModel;
    }
}
