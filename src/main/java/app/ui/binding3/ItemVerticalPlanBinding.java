/*
 * Abstract binding for item_vertical_plan with no mapped child views and a PlanSectionViewModel
 * slot; bind wraps a view that already exists using the default binding component, and
 * getViewModel reads the slot back.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;

import plan.viewmodel.PlanSectionViewModel;

public abstract class ItemVerticalPlanBinding extends ViewDataBinding {

    public PlanSectionViewModel mViewModel;

    public ItemVerticalPlanBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static ItemVerticalPlanBinding bind(View view) {
        return (ItemVerticalPlanBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vertical_plan);
    }

    public abstract void setViewModel(PlanSectionViewModel planSectionViewModel);

    public PlanSectionViewModel getViewModel() {
        return mViewModel;
    }
}
