/*
 * Base binding for a review loader list item. It holds the loader item and can attach to a view
 * that was already inflated from the review loader layout.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutRes;
import app.recyclerview.list.ReviewLoaderItem;

public abstract class ReviewLoaderItemBinding extends ViewDataBinding {
    public ReviewLoaderItem loaderItem;

    public ReviewLoaderItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * Binds an existing view using the default component; the layout id tells ViewDataBinding
     * which binding class to create for the view.
     */
    public static ReviewLoaderItemBinding bind(View view) {
        return (ReviewLoaderItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes.review_loader_item);
    }
}
