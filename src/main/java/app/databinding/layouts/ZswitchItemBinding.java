/*
 * Binds a ZSwitchViewModel to a row with a title, a switch and an icon. setVariable with id 151
 * stores and registers the model as observable field 0 and sets dirty bit 0x1, and model changes
 * set the same bit. executeBindings derives the text, checked state and icon visibility from the
 * model's ZSwitchItemData. It attaches the switch and icon listeners only when bit 0x2 is set by
 * invalidateAll. Clicks are routed through _internalCallbackOnClick to the model's ToggleCallback.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.zswitch.ZSwitchViewModel;

import com.library.tonguestun.faworderingsdk.menu.rv.zswitch.ZSwitchItemData;
import com.zomato.ui.android.zSwitch.ZSwitch;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

public class ZswitchItemBinding extends ZswitchItemBaseBinding implements app.ui.listeners.ClickListener.ItemClickCallback, app.ui.listeners.CheckedChangeListener.CheckedChangeCallback {

    // views
    public final LinearLayout rootLayout;
    public final ZTextView titleView;
    public final ZSwitch switchView;
    public final View.OnClickListener clickListener;
    public final CompoundButton.OnCheckedChangeListener checkedChangeListener;

    // values
    public long mDirtyFlags = -1;

    public ZswitchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ZswitchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the icon view, in slot 3, is passed to the base class. The root, the title and the
        // switch are taken from slots 0 to 2. All four are found by tag, and their tags are
        // cleared.
        super(bindingComponent, root, 1, (ZIconFontTextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (ZTextView) bindings[1];
        this.titleView.setTag(null);
        this.switchView = (ZSwitch) bindings[2];
        this.switchView.setTag(null);
        this.iconView.setTag(null);

        setRootTag(root);

        // The click listener (id 2) goes on the icon, and the checked-change listener (id 1) goes
        // on the switch. Both must exist before invalidateAll triggers the first bind.
        clickListener = new app.ui.listeners.ClickListener(this, 2);
        checkedChangeListener = new app.ui.listeners.CheckedChangeListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The setter logic is inlined here: the model is registered, stored, marked with 0x1 and
        // rebound. The method returns true only for id 151 and leaves other ids ignored.
        boolean variableSet = false;
        if (151 == variableId) {
            ZSwitchViewModel data = (ZSwitchViewModel) variable;
            updateRegistration(0, data);
            viewModel = data;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(151);
            super.requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDataChanged(fieldId);
        }
        return false;
    }

    public final boolean onDataChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZSwitchViewModel viewModel = this.viewModel;
        java.lang.String text = null;
        boolean switchView = false;
        boolean iconView = false;
        int iconViewVISIBLEViewGONE = 0;

        // A null model leaves text null, the switch unchecked and the icon hidden. A null item
        // data gives the same result, since safeUnbox turns a null Boolean into false. For
        // example, a null isSearchIconVisible gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                final ZSwitchItemData itemData = (ZSwitchItemData) viewModel.data;

                // Set Text
                text = itemData != null ? itemData.getText() : null;

                // Set Checked
                switchView = itemData != null ? itemData.isChecked() : false;

                // Set IconView Visibility
                iconView = ViewDataBinding.safeUnbox(itemData != null ? itemData.isSearchIconVisible() : null);
            }
            // Records the chosen visibility branch in the local copy of the flags only. VISIBLE is
            // used when the icon flag is true, and GONE otherwise.
            dirtyFlags |= iconView ? 0x8L : 0x4L;
            iconViewVISIBLEViewGONE = iconView ? View.VISIBLE : View.GONE;
        }
        // Text, checked state and visibility are pushed on both a data change and a full
        // invalidate.
        if ((dirtyFlags & 0x3L) != 0) {
            // Set Text
            TextViewBindingAdapter.setText(titleView, text);

            // Set Switch
            CompoundButtonBindingAdapter.setChecked(this.switchView, switchView);

            // Set IconView Visibility
            this.iconView.setVisibility(iconViewVISIBLEViewGONE);
        }
        // The listeners are attached only when bit 0x2 is set, which happens at construction and
        // on invalidateAll. A data change keeps the existing listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            this.switchView.setOnCheckedChangeListener(checkedChangeListener);
            // setListeners
            this.iconView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 both re-applies the model values and re-attaches the listeners in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // localize variables for thread safety
        // viewModel
        ZSwitchViewModel viewModel = this.viewModel;
        // Both the icon click and any other source id lead here, because sourceId is not checked.
        // The current model's listener receives onToggle only when both the model and the listener
        // are non-null.
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // viewModel.listener
            ZSwitchViewModel.ToggleCallback viewModelListener = viewModel.listener;
            // viewModel.listener != null
            if (viewModelListener != null) {
                // viewModel.listener.onToggle()
                viewModelListener.onToggle();
            }
        }
    }
}
