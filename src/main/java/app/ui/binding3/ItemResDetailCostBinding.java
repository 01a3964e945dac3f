/*
 * Binds a cost row: a cost value, an info title and a note view that opens a tooltip when tapped.
 * The cost view model is observed in slot 0. markDirtyFlag turns its property ids into separate
 * dirty bits, so each text is refreshed only when its own property or the whole model changes.
 * Clicks on the note go through a ClickForwarder back into _internalCallbackOnClick, which reads
 * the bound model at click time. invalidateAll sets bit 16, and that bit alone also attaches the
 * click listener.
 */
package app.ui.binding3;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ResourceUtils;
import app.view.click.ClickForwarder;

import com.application.zomato.R;
import com.application.zomato.newRestaurant.viewmodel.CostDataHolder;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.atom.ZTextView;

import app.restaurant.header.CostViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.lib.ui.kit.common.image.ImageUtils;

public class ItemResDetailCostBinding extends CostDetailBinding implements ClickForwarder.Callback {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Created once in the constructor, after the views are mapped. It is attached to the note only
     * on a full invalidation.
     */
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // The view with this id takes slot 4 of the five mapped slots and is handed to the
        // superclass with the others.
        sparseIntArray.put(R.id.average_cost_title, 4);
    }

    public ItemResDetailCostBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    // The layout's views are mapped once and then handed to the superclass.
    private ItemResDetailCostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ZTextView) bindings[2], (ZTextView) bindings[1], (ZTextView) bindings[4], (ZTextView) bindings[3]);
        this.titleText.setTag((Object) null);
        this.valueText.setTag((Object) null);
        this.noteText.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // Passes source id 1 to the forwarder, but the callback does not check that id.
        this.clickListener = new ClickForwarder(this, 1);
        invalidateAll();
    }

    // Shows the cost tooltip anchored to the clicked note.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read when the click happens, so a click with no model bound does nothing. A
        // missing item gives a null tooltip text.
        CostViewModel costViewModel = this.mCostData;
        boolean z = true;
        if (costViewModel == null) {
            z = false;
        }
        if (z) {
            Context context = callbackArg_0.getContext();
            CostDataHolder item = costViewModel.item;
            ViewUtils.showTooltip(context, callbackArg_0, 0L, item != null ? item.getCftToolTipText() : null, ResourceUtils.getString(R.string.ok), null);
        }
    }

    @Override
    public void setCostData(CostViewModel data) {
        updateRegistration(0, data);
        this.mCostData = data;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    /**
     * Bit layout: 1 for a new model or field 0, 2 for property 138, 4 for property 309, 8 for
     * property 109, and 16 for invalidateAll. Any other id returns false.
     */
    public final boolean markDirtyFlag(int bindingFlag) {
        if (bindingFlag == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (bindingFlag == 138) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (bindingFlag == 309) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (bindingFlag != 109) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        CostDataHolder costDataItem;
        CostDataHolder costDataInfoItem;
        String costDataItemCostText;
        String costDataItemInfoText;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CostViewModel vm = this.mCostData;
        boolean data0IsNoteAvailable = false;
        if ((31 & dirtyFlags2) != 0) {
            // Mask 19 is 16|2|1, so the cost text is recomputed on a new model, on property 138 or
            // on a full invalidation. It is null when the model or its item is null.
            if ((dirtyFlags2 & 19) == 0 || vm == null || (costDataItem = vm.item) == null) {
                costDataItemCostText = null;
            } else {
                costDataItemCostText = costDataItem.getCostText();
            }
            // Mask 21 is 16|4|1, which ties the info text to property 309.
            if ((dirtyFlags2 & 21) == 0 || vm == null || (costDataInfoItem = vm.item) == null) {
                costDataItemInfoText = null;
            } else {
                costDataItemInfoText = costDataInfoItem.getInfoText();
            }
            // Mask 25 is 16|8|1. The note counts as available whenever a model is bound, so only a
            // null model hides it.
            if ((dirtyFlags2 & 25) != 0 && vm != null) {
                data0IsNoteAvailable = true;
            }
        } else {
            costDataItemInfoText = null;
            costDataItemCostText = null;
        }
        if ((21 & dirtyFlags2) != 0) {
            TextViewBindingAdapter.setText(this.titleText, costDataItemInfoText);
        }
        if ((19 & dirtyFlags2) != 0) {
            TextViewBindingAdapter.setText(this.valueText, costDataItemCostText);
        }
        // Only bit 16 reattaches the listener. With flags 2 after a property 138 change, 19 & 2 is
        // nonzero while 21, 16 and 25 masked give zero, so only the value text is set.
        if ((16 & dirtyFlags2) != 0) {
            this.noteText.setOnClickListener(this.clickListener);
        }
        if ((25 & dirtyFlags2) != 0) {
            ImageUtils.setVisibleIf(this.noteText, data0IsNoteAvailable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 16 alone, and every mask above includes it.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        CostViewModel viewModel = (CostViewModel) object;
        return markDirtyFlag(fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 835 is accepted.
        if (835 != variableId) {
            return false;
        }
        setCostData((CostViewModel) variable);
        return true;
    }
}
