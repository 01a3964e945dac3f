/*
 * Binds a plan section view model to three included copies of one element layout, gives each copy
 * the matching item view model, and hides the second and third copies when their item is missing.
 * Four observable local fields are used. The section is id 3, and the three item view models,
 * registered by executeBindings, are ids 0, 1 and 2; their notifications set bits 1, 2 and 4.
 * Section notifications set bit 8, field 600 sets 16 and field 758 sets 32, while invalidateAll
 * sets 64, and each view update runs only when its mask of these bits matches. The included
 * bindings execute their own pending work after the parent finishes.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.application.zomato.R;
import plan.viewmodel.PlanSectionItemViewModel;
import plan.viewmodel.PlanSectionViewModel;

public class PlanListBinding extends ItemVerticalPlanBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout planRoot;
    public final ExpandableTextBinding elementOne;
    public final ExpandableTextBinding elementThree;
    public final ExpandableTextBinding elementTwo;
    public long dirtyFlags;

    public PlanListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observable local fields; ids 0 to 2 are filled only when executeBindings registers
        // the item view models.
        super(bindingComponent, root, 4);
        this.dirtyFlags = -1L;
        // Index 0 is the root layout and indices 1 to 3 are the included element bindings, in the
        // order given by the static includes.
        Object[] os = ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds);

        elementOne = (ExpandableTextBinding) os[1];
        setContainedBinding(elementOne);

        planRoot = (LinearLayout) os[0];
        planRoot.setTag((Object) null);
        elementTwo = (ExpandableTextBinding) os[2];
        setContainedBinding(elementTwo);

        elementThree = (ExpandableTextBinding) os[3];
        setContainedBinding(elementThree);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable PlanSectionViewModel planData) {
        // The section is local field 3, which leaves ids 0 to 2 for the item view models.
        this.updateRegistration(3, planData);

        this.mViewModel = planData;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(832);
        super.requestRebind();
    }

    /**
     * Field 0 sets bit 8, the same as a new section, 600 sets bit 16 and 758 sets bit 32. For
     * example, a 600 notification matches only mask 88 and re-evaluates just the second copy's
     * visibility.
     */
    public final boolean onChangePlanData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        } else {
            if (fieldId == 600) {
                synchronized (this) {
                    this.dirtyFlags |= 16L;
                    return true;
                }
            } else if (fieldId == 758) {
                synchronized (this) {
                    this.dirtyFlags |= 32L;
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Called for local field 1, which executeBindings registers to the second item view model;
     * only field 0 counts, and it sets bit 2, part of mask 74.
     */
    public final boolean onChangeElementTwo(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local field 0 holds the third item view model, so this sets bit 1, part of mask 73, which
     * re-sends the third text model.
     */
    public final boolean onChangeElementThree(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local field 2 holds the first item view model, and bit 4 belongs to mask 76.
     */
    public final boolean onChangeElementOne(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        switch (variableId) {
            case 832:
                this.setViewModel((PlanSectionViewModel) variable);
                break;
            default:
                handled = false;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        long dirty;
        PlanSectionViewModel planData;
        PlanSectionItemViewModel secondItemViewModel;
        PlanSectionItemViewModel planSectionItemViewModel;
        PlanSectionItemViewModel firstItemViewModel;
        // Zero is View.VISIBLE, and a copy is hidden only when the checks below find its item
        // missing.
        int secondVisibility = 0;
        int thirdVisibility = 0;

        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        planData = this.mViewModel;
        firstItemViewModel = null;
        // 0x7F is all seven bits; with none set, nothing is read and nothing is applied.
        if ((dirty & 0x7FL) != 0L) {
            // Mask 88 is bits 8, 16 and 64. The second copy goes GONE only when a section exists
            // and getSecondItem returns null; with no section at all, it stays visible.
            if ((dirty & 88L) != 0L && planData != null &&
                    planData.getSecondItem() == null)
                secondVisibility = View.GONE;
            if ((dirty & 73L) != 0L) {
                planSectionItemViewModel = planData != null ? planData.getThirdItemViewModel() : null;
                // Re-registering on every matching pass moves the observer to the current third
                // item view model, so its notifications reach onFieldChange as local field 0; a
                // null value just drops the old registration.
                this.updateRegistration(0, planSectionItemViewModel);
            } else {
                planSectionItemViewModel = null;
            }
            if ((dirty & 74L) != 0) {
                secondItemViewModel = planData != null ? planData.getSecondItemViewModel() : null;
                this.updateRegistration(1, secondItemViewModel);
            } else {
                secondItemViewModel = null;
            }
            if ((dirty & 76L) != 0L) {
                firstItemViewModel = planData != null ? planData.getFirstItemViewModel() : null;

                this.updateRegistration(2, firstItemViewModel);

            }

            // Mask 104 is bits 8, 32 and 64, and the third copy is hidden by the same rule as the
            // second, using getThirdItem.
            if ((dirty & 104L) != 0L && planData != null) {
                if (planData.getThirdItem() == null) thirdVisibility = View.GONE;
            }
        } else {
            secondItemViewModel = null;
            planSectionItemViewModel = null;
            thirdVisibility = 0;
        }
        if ((dirty & 76L) != 0L) {
            this.elementOne.setTextModel(firstItemViewModel);
        }

        if ((dirty & 88L) != 0L) {
            // Visibility is set on the included layout's root view, because the included binding
            // itself is not a view.
            this.elementTwo.getRoot().setVisibility(secondVisibility);
        }

        if ((dirty & 74L) != 0) {
            this.elementTwo.setTextModel(secondItemViewModel);
        }

        if ((dirty & 104L) != 0) {
            elementThree.getRoot().setVisibility(thirdVisibility);
        }

        if ((dirty & 73L) != 0L) {
            this.elementThree.setTextModel(planSectionItemViewModel);
        }

        // Executed on every pass, after the parent has handed over the new text models.
        executeBindingsOn(this.elementOne);
        executeBindingsOn(this.elementTwo);
        executeBindingsOn(this.elementThree);
    }

    @Override
    public boolean hasPendingBindings() {
        // Also pending when any included binding has unapplied work.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.elementOne.hasPendingBindings()) {
            return true;
        }
        if (this.elementTwo.hasPendingBindings()) {
            return true;
        }
        if (this.elementThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is in every update mask, so the next pass re-reads the whole section and
            // re-registers all three item view models.
            dirtyFlags = 64L;
        }

        this.elementOne.invalidateAll();
        this.elementTwo.invalidateAll();
        this.elementThree.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 are the third, second and first item view models, and id 3 is the
        // section.
        switch (localFieldId) {
            case 0:
                return this.onChangeElementThree(fieldId);
            case 1:
                return this.onChangeElementTwo(fieldId);
            case 2:
                return this.onChangeElementOne(fieldId);
            case 3:
                return this.onChangePlanData(fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.elementOne.setLifecycleOwner(lifecycleOwner);
        this.elementTwo.setLifecycleOwner(lifecycleOwner);
        this.elementThree.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // Three copies of the same element layout, placed inside root index 0 at indices 1, 2 and
        // 3.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0,
                new String[]{"item_vertical_plan_element", "item_vertical_plan_element",
                        "item_vertical_plan_element"}, new int[]{1, 2, 3},
                new int[]{R.layout.item_vertical_plan_element, R.layout.item_vertical_plan_element,
                        R.layout.item_vertical_plan_element});
        viewsWithIds = null;
    }
}
