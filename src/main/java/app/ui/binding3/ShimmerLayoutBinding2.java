/*
 * Abstract binding for a shimmer placeholder with start and center guidelines and three shimmer
 * child views; it has no variables and no inflate helper.
 */
package app.ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.shimmer.ShimmerChildView;

public abstract class ShimmerLayoutBinding2 extends ViewDataBinding {
    public final Guideline centerGuideline;

    public final Guideline startGuideline;

    public final ShimmerChildView thirdShimmer;

    public final ShimmerChildView shimmerTwo;

    public final ShimmerChildView shimmerThree;

    /**
     * Order is start guideline, center guideline, then the shimmer views stored as thirdShimmer,
     * shimmerTwo and shimmerThree.
     */
    public ShimmerLayoutBinding2(Object obj, View view, int i, Guideline guideline, Guideline guideline2, ShimmerChildView shimmerChildView, ShimmerChildView shimmerChildView2, ShimmerChildView shimmerChildView3) {
        super(obj, view, i);
        this.startGuideline = guideline;
        this.centerGuideline = guideline2;
        this.thirdShimmer = shimmerChildView;
        this.shimmerTwo = shimmerChildView2;
        this.shimmerThree = shimmerChildView3;
    }
}
