/*
 * Builds the list's loader row. create inflates the review loader layout, using the parent only
 * for layout params and not attaching it, stores the given item on the binding and wraps the
 * binding in a holder.
 */
package app.recyclerview.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.resources2.LayoutRes;
import app.ui.databinding.ReviewLoaderItemBinding;
import app.ui.databinding.ProgressFooterBindingImpl;
import app.ui.adapter.BindingViewHolder;

public class ReviewLoaderViewHolder extends BindingViewHolder<Object, ReviewLoaderItem> {

    public ReviewLoaderViewHolder(ReviewLoaderItemBinding binding) {
        // The base holder takes the binding's loaderItem, so create stores the item there before
        // calling this constructor.
        super(binding, binding.loaderItem);
    }

    public static ReviewLoaderViewHolder create(ViewGroup parent, ReviewLoaderItem item) {
        ReviewLoaderItemBinding binding = ReviewLoaderItemBinding.bind(LayoutInflater.from(parent.getContext()).inflate(LayoutRes.review_loader_item, parent, false));
        ((ProgressFooterBindingImpl) binding).loaderItem = item;
        return new ReviewLoaderViewHolder(binding);
    }
}
