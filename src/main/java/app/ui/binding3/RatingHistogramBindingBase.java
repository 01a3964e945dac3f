package app.ui.binding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.restaurant.feed.HistogramItemViewModel;

import com.zomato.ui.lib.atom.ZTextView;

/**
 * Base of one bar of a restaurant's rating histogram (layout item_res_histogram_bar): the rating
 * text, the bar and the value text, bound to one HistogramItemViewModel.
 */
public abstract class RatingHistogramBindingBase extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final ZTextView valueTextView;
    public final ZTextView ratingTextView;

    public HistogramItemViewModel viewModel;

    protected RatingHistogramBindingBase(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar,
                                         ZTextView valueTextView, ZTextView ratingTextView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.valueTextView = valueTextView;
        this.ratingTextView = ratingTextView;
    }
}
