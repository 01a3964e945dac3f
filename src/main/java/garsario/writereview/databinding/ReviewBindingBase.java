/*
 * Base binding that only stores the eight views passed after the root. The constructor takes them
 * in the order top, bottom, left, right, center, header, footer, spacer, which differs from the
 * field declaration order.
 */
package garsario.writereview.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ReviewBindingBase extends ViewDataBinding {
    public final View bottomView;
    public final View centerView;
    public final View footerView;
    public final View headerView;
    public final View leftView;
    public final View rightView;
    public final View spacerView;
    public final View topView;

    /**
     * Arguments are matched by position alone, so swapping two of them swaps the fields without
     * any error.
     */
    public ReviewBindingBase(Object obj, View view, int i, View view2, View view3, View view4, View view5, View view6, View view7, View view8, View view9) {
        super(obj, view, i);
        this.topView = view2;
        this.bottomView = view3;
        this.leftView = view4;
        this.rightView = view5;
        this.centerView = view6;
        this.headerView = view7;
        this.footerView = view8;
        this.spacerView = view9;
    }
}
