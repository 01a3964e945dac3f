/*
 * Abstract data-binding base for a review text snippet, exposing the snippet view in a final field
 * and the ReviewItemViewModel in mReviewModel.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.review.display.tags.ReviewItemViewModel;

import com.zomato.library.mediakit.reviews.views.ReviewTextSnippetForList;

public abstract class ReviewTextSnippetBinding extends ViewDataBinding {

    public final ReviewTextSnippetForList reviewSnippet;

    public ReviewItemViewModel mReviewModel;

    public ReviewTextSnippetBinding(Object bindingComponent, View view, int localFieldCount, ReviewTextSnippetForList reviewSnippet) {
        super(bindingComponent, view, localFieldCount);
        this.reviewSnippet = reviewSnippet;
    }
}
