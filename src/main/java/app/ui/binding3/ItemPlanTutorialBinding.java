/*
 * Abstract binding for item_plan_tutorial, holding its title, circular icon, container and
 * subtitle views and an ActionTextViewModel slot. Instead of inflating, bind attaches to a view
 * that already exists, and getViewModel returns the mViewModel field as it currently stands.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZCircularImageView;
import com.zomato.ui.lib.atom.ZTextView;

import plan.viewmodel.ActionTextViewModel;

public abstract class ItemPlanTutorialBinding extends ViewDataBinding {

    public ActionTextViewModel mViewModel;
    public final ZTextView titleText;
    public final ZCircularImageView icon;
    public final RelativeLayout container;
    public final ZTextView subtitleText;

    public ItemPlanTutorialBinding(Object obj, View view, int i, ZTextView zTextView, ZCircularImageView zCircularImageView, RelativeLayout relativeLayout, ZTextView zTextView2) {
        super(obj, view, i);
        this.titleText = zTextView;
        this.icon = zCircularImageView;
        this.container = relativeLayout;
        this.subtitleText = zTextView2;
    }

    public static ItemPlanTutorialBinding bind(View view) {
        // Binds an existing view through the default component; the cast assumes the view was
        // inflated from item_plan_tutorial.
        return (ItemPlanTutorialBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_plan_tutorial);
    }

    public abstract void setViewModel(ActionTextViewModel actionTextViewModel);

    public ActionTextViewModel getViewModel() {
        return mViewModel;
    }
}
