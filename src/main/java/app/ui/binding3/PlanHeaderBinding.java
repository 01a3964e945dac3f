/*
 * Keeps the header views of a plan item (root constraint layout, guideline, icon, title and
 * subtitle) and the DetailViewModel bound to them. bind wraps a view already inflated from
 * item_plan_header with the default component. After that, setPlanData, implemented by a subclass,
 * provides the data.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZTextView;
import plan.viewmodel.DetailViewModel;

public abstract class PlanHeaderBinding extends ViewDataBinding {

    public final Guideline headerGuideline;
    public final ImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final ZTextView subtitleText;
    public final ZTextView titleText;

    public DetailViewModel planData;

    /**
     * Arguments map by position: guideline, icon, root layout, title, then subtitle, so reordering
     * them would swap the fields.
     */
    public PlanHeaderBinding(Object obj, View view, int i, Guideline guideline, ImageView imageView, ConstraintLayout constraintLayout, ZTextView zTextView, ZTextView subtitleTextView) {
        super(obj, view, i);
        this.headerGuideline = guideline;
        this.iconImage = imageView;
        this.rootLayout = constraintLayout;
        this.titleText = zTextView;
        this.subtitleText = subtitleTextView;
    }

    public static PlanHeaderBinding bind(View view) {
        return (PlanHeaderBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.item_plan_header);
    }

    public abstract void setPlanData(DetailViewModel detailViewModel);
}
