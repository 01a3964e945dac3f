/*
 * Keeps the three text rows, the action text and the container of a suspended plan section, plus
 * the SuspendedPlanViewModel shown in them. bind wraps a view already inflated from
 * item_suspended_plan_section, and a subclass's setSuspendedPlan supplies the model.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import plan.viewmodel.SuspendedPlanViewModel;

public abstract class SuspendedPlanSectionBinding extends ViewDataBinding {

    public final NitroTextView actionText;
    public final LinearLayout container;
    public final NitroTextView firstText;
    public final NitroTextView secondText;
    public final NitroTextView thirdText;

    public SuspendedPlanViewModel suspendedPlan;

    /**
     * Texts are passed first, second and third, then the container and the action text; this order
     * decides which view each field refers to.
     */
    public SuspendedPlanSectionBinding(Object obj, View view, int i, NitroTextView firstText, NitroTextView secondText, NitroTextView thirdText, LinearLayout linearLayout, NitroTextView actionText) {
        super(obj, view, i);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.container = linearLayout;
        this.actionText = actionText;
    }

    public static SuspendedPlanSectionBinding bind(View view) {
        return (SuspendedPlanSectionBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.item_suspended_plan_section);
    }

    public abstract void setSuspendedPlan(SuspendedPlanViewModel suspendedPlanViewModel);
}
