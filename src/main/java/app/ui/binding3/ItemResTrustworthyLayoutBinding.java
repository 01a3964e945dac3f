/*
 * Shows the title of a trustworthiness note in a single text view. setTrustData or an observed
 * change sets a bit in dirtyFlags under the instance lock and asks for a rebind. executeBindings
 * snapshots and clears the bits and writes the title. Bit 1 marks a new model or whole-object
 * change, bit 2 marks property id 770, and bit 4 marks invalidateAll.
 */
package app.ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.restaurant.feed.TrustworthyViewModel;

import com.zomato.restaurantkit.newRestaurant.viewmodel.ResTrustworthyData;
import com.zomato.ui.lib.atom.ZTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemResTrustworthyLayoutBinding extends TrustworthyLayoutBinding {
    /**
     * -1 sets every bit so the first pass writes the text.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public ItemResTrustworthyLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // The layout's views are mapped once and then handed to the superclass.
    private ItemResTrustworthyLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot, for the trust model. Slot 1 holds the only bound text view.
        super(bindingComponent, root, 1, (ZTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.trustText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTrustData(TrustworthyViewModel data) {
        updateRegistration(0, data);
        this.mTrustData = data;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    /**
     * Property ids other than 0 and 770 return false and queue nothing.
     */
    public final boolean markDirtyFlag(int bindingFlag) {
        if (bindingFlag == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (bindingFlag != 770) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        String data0TrustDataTrustworthyDataTitle = null;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TrustworthyViewModel vm = this.mTrustData;
        long trustDataDirty = dirtyFlags2 & 7;
        // Mask 7 covers all three bits. With a model bound, missing trustworthy data or a missing
        // title becomes an empty string, and with no model the text stays null.
        if (trustDataDirty != 0 && vm != null) {
            ResTrustworthyData trustworthyData = vm.trustworthyData;
            if (trustworthyData == null || (data0TrustDataTrustworthyDataTitle = trustworthyData.getTitle()) == null) {
                data0TrustDataTrustworthyDataTitle = "";
            }
        }
        if (trustDataDirty != 0) {
            // Written on any dirty bit, for example flags 2 after property 770 changes.
            TextViewBindingAdapter.setText(this.trustText, data0TrustDataTrustworthyDataTitle);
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
            // Assigns bit 4 alone, which mask 7 includes.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        TrustworthyViewModel viewModel = (TrustworthyViewModel) object;
        return markDirtyFlag(fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 835 is accepted.
        if (835 != variableId) {
            return false;
        }
        setTrustData((TrustworthyViewModel) variable);
        return true;
    }
}
