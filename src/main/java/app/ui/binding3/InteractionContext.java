/*
 * Holds the views of a row: a container and an action layout, title, subtitle, price and detail
 * texts, and an icon plus an arrow image.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import plan.viewmodel.SearchPlanViewModel;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZTextView;

/**
 * Despite its name, this is an abstract ViewDataBinding for a plan search item. setPlanData is
 * left to the subclass, which stores the model in planData.
 */
public abstract class InteractionContext extends ViewDataBinding {
    public final RelativeLayout actionLayout;
    public final ImageView arrowIcon;
    public final RelativeLayout container;
    public final ZTextView detailView;
    public final ImageView iconView;
    public SearchPlanViewModel planData;
    public final ZTextView priceView;
    public final ZTextView subtitleView;
    public final ZTextView titleView;

    public abstract void setPlanData(SearchPlanViewModel searchPlanViewModel);

    /**
     * The eight views arrive in the order container, title, icon, subtitle, arrow, action, price,
     * detail. The two RelativeLayout, two ImageView and four ZTextView slots can be swapped
     * without a compile error.
     */
    public InteractionContext(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container, ZTextView titleView, ImageView iconView, ZTextView subtitleView, ImageView arrowIcon, RelativeLayout actionLayout, ZTextView priceView, ZTextView detailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.arrowIcon = arrowIcon;
        this.actionLayout = actionLayout;
        this.priceView = priceView;
        this.detailView = detailView;
    }

    /**
     * Wraps a view already inflated from item_vertical_plan_search. The cast relies on the binding
     * mapper returning this class for that layout id.
     */
    public static InteractionContext bind(View view) {
        return (InteractionContext) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.item_vertical_plan_search);
    }
}
