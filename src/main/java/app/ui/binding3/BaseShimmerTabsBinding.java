/*
 * Holds the fourteen views of a shimmer placeholder as final fields, each set once by the
 * protected constructor. The data binding machinery calls that constructor for the concrete
 * binding. Nothing here observes data, so after binding the fields are only read by code that lays
 * out or animates the placeholder. The static bind method wraps a view that has already been
 * inflated instead of inflating a new one.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.android.shimmer.ShimmerChildView;

/**
 * Binding of shimmer_restaurant_footer: the loading placeholder of the restaurant page's tabs, three
 * tab blocks and six lines between four guidelines. It has no variables.
 */
public abstract class BaseShimmerTabsBinding extends ViewDataBinding {
    /**
     * Every view field is NonNull and final and is assigned exactly once in the constructor, so
     * callers can use these fields without null checks.
     */
    @NonNull
    public final ShimmerChildView shimmerContainer;
    @NonNull
    public final Guideline guidelineExtremeLeft;
    @NonNull
    public final Guideline guidelineExtremeRight;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final ShimmerChildView line1;
    @NonNull
    public final ShimmerChildView line2;
    @NonNull
    public final ShimmerChildView line3;
    @NonNull
    public final ShimmerChildView line4;
    @NonNull
    public final ShimmerChildView line5;
    @NonNull
    public final ShimmerChildView line6;
    @NonNull
    public final ShimmerChildView tab1;
    @NonNull
    public final ShimmerChildView tab2;
    @NonNull
    public final ShimmerChildView tab3;

    /**
     * The view parameters come in the same order as the fields. The first three arguments go to
     * ViewDataBinding, which needs the binding component, the root view and the number of observed
     * fields before the views are stored.
     */
    protected BaseShimmerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ShimmerChildView shimmerContainer, Guideline guidelineExtremeLeft,
                                     Guideline guidelineExtremeRight, Guideline guidelineLeft, Guideline guidelineRight,
                                     ShimmerChildView line1, ShimmerChildView line2, ShimmerChildView line3,
                                     ShimmerChildView line4, ShimmerChildView line5, ShimmerChildView line6,
                                     ShimmerChildView tab1, ShimmerChildView tab2, ShimmerChildView tab3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerContainer = shimmerContainer;
        this.guidelineExtremeLeft = guidelineExtremeLeft;
        this.guidelineExtremeRight = guidelineExtremeRight;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
    }

    /**
     * The view must have been inflated from shimmer_restaurant_footer, because the library looks
     * up the binding by that layout id. The cast narrows the result to this base type.
     */
    public static BaseShimmerTabsBinding bind(@NonNull View view) {
        return (BaseShimmerTabsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.shimmer_restaurant_footer);
    }
}
