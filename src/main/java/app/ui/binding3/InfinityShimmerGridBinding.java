/*
 * Holds ten shimmer child views and four guidelines of a shimmer grid layout. There is no model
 * variable, so the binding only gives typed access to these placeholder views.
 */
package app.ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.shimmer.ShimmerChildView;

abstract public class InfinityShimmerGridBinding extends ViewDataBinding {

    /**
     * Child 0 is declared before the guidelines and children 1 to 9 after them, matching the
     * constructor's parameter order.
     */
    public final ShimmerChildView shimmerChild0;
    public final Guideline guidelineStart;
    public final Guideline guidelineTop;
    public final Guideline guidelineEnd;
    public final Guideline guidelineBottom;
    public final ShimmerChildView shimmerChild1;
    public final ShimmerChildView shimmerChild2;
    public final ShimmerChildView shimmerChild3;
    public final ShimmerChildView shimmerChild4;
    public final ShimmerChildView shimmerChild5;
    public final ShimmerChildView shimmerChild6;
    public final ShimmerChildView shimmerChild7;
    public final ShimmerChildView shimmerChild8;
    public final ShimmerChildView shimmerChild9;

    /**
     * Ten parameters share the ShimmerChildView type and four share Guideline, so arguments in the
     * wrong order still compile and silently swap views. The guideline order is start, top, end,
     * bottom.
     */
    public InfinityShimmerGridBinding(Object _bindingComponent, View _root, int _localFieldCount, ShimmerChildView shimmerChild0, Guideline guidelineStart, Guideline guidelineTop, Guideline guidelineEnd, Guideline guidelineBottom, ShimmerChildView shimmerChild1, ShimmerChildView shimmerChild2, ShimmerChildView shimmerChild3, ShimmerChildView shimmerChild4, ShimmerChildView shimmerChild5, ShimmerChildView shimmerChild6, ShimmerChildView shimmerChild7, ShimmerChildView shimmerChild8, ShimmerChildView shimmerChild9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerChild0 = shimmerChild0;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.guidelineEnd = guidelineEnd;
        this.guidelineBottom = guidelineBottom;
        this.shimmerChild1 = shimmerChild1;
        this.shimmerChild2 = shimmerChild2;
        this.shimmerChild3 = shimmerChild3;
        this.shimmerChild4 = shimmerChild4;
        this.shimmerChild5 = shimmerChild5;
        this.shimmerChild6 = shimmerChild6;
        this.shimmerChild7 = shimmerChild7;
        this.shimmerChild8 = shimmerChild8;
        this.shimmerChild9 = shimmerChild9;
    }
}
