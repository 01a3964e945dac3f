/*
 * Binding for item_horizontal_plan views that show a plan: title, subtitle, price, description, an
 * icon and a text view inside a RelativeLayout root, backed by a PlanItemViewModel. It attaches to
 * a view that is already inflated, through bind, rather than inflating one.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;
import plan.viewmodel.PlanItemViewModel;

public abstract class HorizontalPlanItemBinding extends ViewDataBinding {
    public final ZIconFontTextView icon;

    public final NitroTextView nitroText;

    public final RelativeLayout root;

    public final ZTextView title;

    protected PlanItemViewModel mViewModel;

    public final ZTextView price;

    public final ZTextView description;

    public final ZTextView subtitle;

    /**
     * Argument order is root, title, icon, nitroText, subtitle, price, description, which differs
     * from the field order.
     */
    public HorizontalPlanItemBinding(Object obj, View view, int i, RelativeLayout relativeLayout, ZTextView zTextView, ZIconFontTextView zIconFontTextView, NitroTextView nitroTextView, ZTextView zTextView2, ZTextView zTextView3, ZTextView zTextView4) {
        super(obj, view, i);
        this.root = relativeLayout;
        this.title = zTextView;
        this.icon = zIconFontTextView;
        this.nitroText = nitroTextView;
        this.subtitle = zTextView2;
        this.price = zTextView3;
        this.description = zTextView4;
    }

    /**
     * Binds an existing view with the default component, passing item_horizontal_plan as the
     * expected layout id.
     */
    public static HorizontalPlanItemBinding bind(View view) {
        return (HorizontalPlanItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_horizontal_plan);
    }

    public abstract void setViewModel(PlanItemViewModel planItemViewModel);

    /**
     * Returns null until a view model has been set.
     */
    public PlanItemViewModel getViewModel() {
        return mViewModel;
    }
}
