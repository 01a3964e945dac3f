/*
 * Binding for item_res_rating_histogram, with a rating view, a review count text, a histogram
 * container and layout helpers driven by a RatingHistogramViewModel. It attaches to an already
 * inflated view through bind. getViewModel returns whatever model a subclass's setViewModel
 * stored.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.android.customViews.ZRatingView;
import com.zomato.ui.lib.atom.ZTextView;
import app.restaurant.feed.RatingHistogramViewModel;

public abstract class ResRatingHistogramItemBinding extends ViewDataBinding {
    public final Barrier barrier;

    public final LinearLayout histogramContainer;

    public final Space l1;

    public final ZRatingView ratingView;

    public final ZTextView reviewCount;

    protected RatingHistogramViewModel mViewModel;

    /**
     * Views arrive as space, barrier, rating view, review count and container, which is not the
     * field order.
     */
    public ResRatingHistogramItemBinding(Object obj, View view, int i, Space space, Barrier barrier2, ZRatingView zRatingView, ZTextView zTextView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.l1 = space;
        this.barrier = barrier2;
        this.ratingView = zRatingView;
        this.reviewCount = zTextView;
        this.histogramContainer = linearLayout;
    }

    /**
     * Uses the default component and passes item_res_rating_histogram as the expected layout.
     */
    public static ResRatingHistogramItemBinding bind(View view) {
        return (ResRatingHistogramItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_res_rating_histogram);
    }

    public abstract void setViewModel(RatingHistogramViewModel ratingHistogramViewModel);

    public RatingHistogramViewModel getViewModel() {
        return mViewModel;
    }
}
