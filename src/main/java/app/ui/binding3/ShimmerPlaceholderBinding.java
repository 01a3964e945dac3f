/*
 * Holds the views of a shimmer placeholder layout: five guidelines, sixteen ShimmerChildView items
 * and the LinearLayout that contains them. It has no binding variables or logic; the constructor
 * only stores the views it is handed.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.shimmer.ShimmerChildView;

public abstract class ShimmerPlaceholderBinding extends ViewDataBinding {

    public final Guideline guidelineBottom;

    public final Guideline guidelineCenter;

    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    public final Guideline guidelineTop;

    /**
     * Sixteen placeholder items numbered 01 to 16; this class neither positions nor animates them
     * and only keeps the references.
     */
    public final ShimmerChildView shimmerItem01;

    public final ShimmerChildView shimmerItem02;

    public final ShimmerChildView shimmerItem03;

    public final ShimmerChildView shimmerItem04;

    public final ShimmerChildView shimmerItem05;

    public final ShimmerChildView shimmerItem06;

    public final ShimmerChildView shimmerItem07;

    public final ShimmerChildView shimmerItem08;

    public final ShimmerChildView shimmerItem09;

    public final ShimmerChildView shimmerItem10;

    public final ShimmerChildView shimmerItem11;

    public final ShimmerChildView shimmerItem12;

    public final ShimmerChildView shimmerItem13;

    public final ShimmerChildView shimmerItem14;

    public final ShimmerChildView shimmerItem15;

    public final ShimmerChildView shimmerItem16;

    /**
     * The containing LinearLayout, passed as the last constructor argument.
     */
    public final LinearLayout shimmerContainer;

    /**
     * The guideline parameters come in the order bottom, end, start, top, center, which differs
     * from the field order, so a caller passing by position must follow this signature. The
     * shimmer items follow in numeric order, then the container. _localFieldCount sizes the
     * observed-field table in ViewDataBinding.
     */
    public ShimmerPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guidelineBottom, Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop,
        Guideline guidelineCenter, ShimmerChildView shimmerItem01, ShimmerChildView shimmerItem02,
        ShimmerChildView shimmerItem03, ShimmerChildView shimmerItem04, ShimmerChildView shimmerItem05,
        ShimmerChildView shimmerItem06, ShimmerChildView shimmerItem07, ShimmerChildView shimmerItem08,
        ShimmerChildView shimmerItem09, ShimmerChildView shimmerItem10, ShimmerChildView shimmerItem11,
        ShimmerChildView shimmerItem12, ShimmerChildView shimmerItem13, ShimmerChildView shimmerItem14,
        ShimmerChildView shimmerItem15, ShimmerChildView shimmerItem16, LinearLayout shimmerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.guidelineCenter = guidelineCenter;
        this.shimmerItem01 = shimmerItem01;
        this.shimmerItem02 = shimmerItem02;
        this.shimmerItem03 = shimmerItem03;
        this.shimmerItem04 = shimmerItem04;
        this.shimmerItem05 = shimmerItem05;
        this.shimmerItem06 = shimmerItem06;
        this.shimmerItem07 = shimmerItem07;
        this.shimmerItem08 = shimmerItem08;
        this.shimmerItem09 = shimmerItem09;
        this.shimmerItem10 = shimmerItem10;
        this.shimmerItem11 = shimmerItem11;
        this.shimmerItem12 = shimmerItem12;
        this.shimmerItem13 = shimmerItem13;
        this.shimmerItem14 = shimmerItem14;
        this.shimmerItem15 = shimmerItem15;
        this.shimmerItem16 = shimmerItem16;
        this.shimmerContainer = shimmerContainer;
    }
}
