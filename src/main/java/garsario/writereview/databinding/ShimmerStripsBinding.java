/*
 * Abstract binding for a shimmer placeholder layout made of four guidelines, four strip views and
 * ten tab views, all held in final fields. It keeps no variables; a subclass maps the views and
 * passes them in through the constructor.
 */
package garsario.writereview.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.shimmer.ShimmerChildView;

public abstract class ShimmerStripsBinding extends ViewDataBinding {

    public final Guideline guidelineExtremeLeft;

    public final Guideline guidelineExtremeRight;

    public final Guideline guidelineLeft;

    public final Guideline guidelineRight;

    public final ShimmerChildView strip1;

    public final ShimmerChildView strip2;

    public final ShimmerChildView strip3;

    public final ShimmerChildView strip4;

    public final ShimmerChildView tab1;

    public final ShimmerChildView tab10;

    public final ShimmerChildView tab2;

    public final ShimmerChildView tab3;

    public final ShimmerChildView tab4;

    public final ShimmerChildView tab5;

    public final ShimmerChildView tab6;

    public final ShimmerChildView tab7;

    public final ShimmerChildView tab8;

    public final ShimmerChildView tab9;

    /**
     * The parameter order is fixed: the extreme-left, extreme-right, left and right guidelines,
     * then strip1 to strip4, then tab1, tab10, and tab2 to tab9. Because tab10 sits tenth, right
     * after tab1, the caller must place it there. Swapping two arguments of the same type still
     * compiles but binds the wrong view to a field.
     */
    public ShimmerStripsBinding(Object bindingComponent, View root, int localFieldCount, Guideline guidelineExtremeLeft, Guideline guidelineExtremeRight, Guideline guidelineLeft, Guideline guidelineRight, ShimmerChildView strip1, ShimmerChildView strip2, ShimmerChildView strip3, ShimmerChildView strip4, ShimmerChildView tab1, ShimmerChildView tab10, ShimmerChildView tab2, ShimmerChildView tab3, ShimmerChildView tab4, ShimmerChildView tab5, ShimmerChildView tab6, ShimmerChildView tab7, ShimmerChildView tab8, ShimmerChildView tab9) {
        super(bindingComponent, root, localFieldCount);
        this.guidelineExtremeLeft = guidelineExtremeLeft;
        this.guidelineExtremeRight = guidelineExtremeRight;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.strip1 = strip1;
        this.strip2 = strip2;
        this.strip3 = strip3;
        this.strip4 = strip4;
        this.tab1 = tab1;
        this.tab10 = tab10;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tab4 = tab4;
        this.tab5 = tab5;
        this.tab6 = tab6;
        this.tab7 = tab7;
        this.tab8 = tab8;
        this.tab9 = tab9;
    }
}
