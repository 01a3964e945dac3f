/*
 * Binds a ResDataViewModel to a single ZTag view: the tag text comes from the model item's name,
 * its colour from the item's count, and its end margin from a fixed spacing dimension. setVariable
 * or a field 0 change on the observed model sets bit 1, and invalidateAll sets bit 2.
 * executeBindings clears both under the lock and rewrites the tag whenever either bit was pending.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ResourceUtils;
import app.restaurant.header.ResDataViewModel;
import app.restaurant.models.TagsItem;
import app.ui.binding.ViewBindings;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZTag;

public class LayoutTagEventListingBinding extends ViewModelHolderBinding {
    public long dirtyFlags;
    public final ZTag tagView;

    public LayoutTagEventListingBinding(DataBindingComponent bindingComponent, View root) {
        // One binding slot, because the root view is itself the tag view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LayoutTagEventListingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1;
        this.tagView = (ZTag) bindings[0];
        this.tagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0 marks the tag dirty; other ids return false.
     */
    public final boolean onChangeData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ResDataViewModel dataViewModel = this.viewModel;
        Integer tagColor = null;
        String name = null;
        int marginEnd = 0;
        long changed = flags & 3;
        int tagColorValue;
        // With a view model, the margin is the spacing dimension and the name and count come from
        // item, each null-checked. Without one, the margin stays 0 and the name stays null.
        if (changed != 0) {
            if (dataViewModel != null) {
                marginEnd = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro);
                TagsItem.TagEntry item = dataViewModel.item;
                name = item != null ? item.name : null;
                TagsItem.TagEntry item2 = dataViewModel.item;
                if (item2 != null) {
                    tagColor = item2.count;
                }
            } else {
                name = null;
            }
            // safeUnbox turns a null count, whether from a missing item or a null field, into 0,
            // which then becomes the tag colour.
            tagColorValue = ViewDataBinding.safeUnbox(tagColor);
        } else {
            tagColorValue = 0;
        }
        if (changed != 0) {
            ViewBindings.setMarginEndPx(this.tagView, marginEnd);
            this.tagView.setTagColor(tagColorValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, name);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2, which mask 3 in executeBindings includes, so the next pass rewrites the
            // tag even before any model is set.
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // Only variable id 151 is handled. The model is registered in observer slot 0 so its
        // notifications reach onFieldChange, then stored, marked with bit 1 and a rebind is
        // requested.
        if (151 == variableId) {
            ResDataViewModel data = (ResDataViewModel) variable;
            updateRegistration(0, data);
            this.viewModel = data;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(151);
            super.requestRebind();
            handled = true;
        }
        return handled;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ResDataViewModel data = (ResDataViewModel) object;
        return onChangeData(fieldId);
    }
}
