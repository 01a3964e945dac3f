/*
 * Binds a StickyButtonViewModel to a single ZUKButton that is the layout root. setButtonData
 * registers the model on observable slot 0 and sets bit 1, onChangeButtonData maps six property
 * ids to bits 2 to 64, and invalidateAll sets bit 128. executeBindings reads each value from the
 * model's ButtonItemData only when its mask matches, then applies visibility, clickability,
 * enabled state, style, title and subtitle, and attaches the click callback on a full refresh.
 * Clicks are forwarded to the model's listener with the current item.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.button.data.ButtonItemData;
import app.ui.button.viewmodel.StickyButtonViewModel;
import ui.click2.ClickCallback;
import app.recyclerview.list.StickyViewModel;

import com.zomato.ui.android.buttons.ZUKButton;

public class ZukButtonBindingImpl extends ZukButtonBinding implements ClickCallback.ClickHandler {

    /**
     * Routes clicks on the button to _internalCallbackOnClick with source id 1.
     */
    public final View.OnClickListener mCallback93;
    public long mDirtyFlags;
    public final ZUKButton mboundView0;

    public ZukButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // localFieldCount 1 reserves observable slot 0 for buttonData; the layout has one bound
        // view, the root.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (ZUKButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.mCallback93 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void setButtonData(StickyButtonViewModel buttonData) {
        updateRegistration(0, buttonData);
        this.buttonData = buttonData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        StickyButtonViewModel buttonData = (StickyButtonViewModel) object;
        return onChangeButtonData(fieldId);
    }

    public final boolean onChangeButtonData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 325) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 121) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 86) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 241) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 91) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != 89) {
            // Unknown property ids return false, so no rebind is requested for them.
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Snapshot and clear under the lock, so notices arriving during the update set fresh
            // bits for a later pass.
            this.mDirtyFlags = 0;
        }
        StickyButtonViewModel stickyButtonViewModel = this.buttonData;
        int visibility;
        boolean z;
        String str;
        String subtitle;
        int style;
        boolean enabled;
        // Example: a notice for property 91 leaves j = 32; only j & 161 is non-zero, so just the
        // title is read and applyPrimaryText is called, with every other property left untouched.
        if ((j & 255) != 0) {
            // A hidden button keeps its space (INVISIBLE).
            visibility = (j & 131) != 0 && stickyButtonViewModel != null && !stickyButtonViewModel.isVisible() ? 4 : 0;
            if ((j & 133) != 0) {
                ButtonItemData buttonItemData;
                Boolean isClickableIfDisabled;
                if (stickyButtonViewModel != null && (buttonItemData = (ButtonItemData) stickyButtonViewModel.getItem()) != null) {
                    isClickableIfDisabled = buttonItemData.isVisible;
                } else {
                    isClickableIfDisabled = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing model or item leaves
                // this flag off.
                z = ViewDataBinding.safeUnbox(isClickableIfDisabled);
            } else {
                z = false;
            }
            ButtonItemData titleData;
            if ((j & 161) != 0 && stickyButtonViewModel != null && (titleData = (ButtonItemData) stickyButtonViewModel.getItem()) != null) {
                str = titleData.buttonTitle;
            } else {
                str = null;
            }
            ButtonItemData subtitleData;
            if ((j & 193) != 0 && stickyButtonViewModel != null && (subtitleData = (ButtonItemData) stickyButtonViewModel.getItem()) != null) {
                subtitle = subtitleData.buttonSubtitle;
            } else {
                subtitle = null;
            }
            if ((j & 145) != 0) {
                ButtonItemData styleData;
                Integer buttonStyle;
                if (stickyButtonViewModel != null && (styleData = (ButtonItemData) stickyButtonViewModel.getItem()) != null) {
                    buttonStyle = styleData.buttonStyle;
                } else {
                    buttonStyle = null;
                }
                // A null model, item or buttonStyle unboxes to style 0.
                style = ViewDataBinding.safeUnbox(buttonStyle);
            } else {
                style = 0;
            }
            if ((j & 137) != 0) {
                ButtonItemData enabledData;
                Boolean isEnabled;
                if (stickyButtonViewModel != null && (enabledData = (ButtonItemData) stickyButtonViewModel.getItem()) != null) {
                    isEnabled = enabledData.isEnabled;
                } else {
                    isEnabled = null;
                }
                // A missing isEnabled unboxes to false, which disables the button.
                enabled = ViewDataBinding.safeUnbox(isEnabled);
            } else {
                enabled = false;
            }
        } else {
            enabled = false;
            visibility = 0;
            z = false;
            style = 0;
            str = null;
            subtitle = null;
        }
        // Bit 128 comes only from invalidateAll, so the click listener is attached on full
        // refreshes and not on each data change.
        if ((128 & j) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback93);
        }
        if ((j & 131) != 0) {
            this.mboundView0.setVisibility(visibility);
        }
        if ((j & 133) != 0) {
            this.mboundView0.setClickableIfDisabled(z);
        }
        if ((j & 137) != 0) {
            this.mboundView0.setEnabled(enabled);
        }
        if ((j & 145) != 0) {
            ZUKButton.applyGradientColor(this.mboundView0, style);
        }
        if ((161 & j) != 0) {
            ZUKButton.applyPrimaryText(this.mboundView0, str);
        }
        if ((j & 193) != 0) {
            ZUKButton.applySubText(this.mboundView0, subtitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read at click time; a null model, a null item, or a listener that is not a
        // StickyButtonViewModel.Listener makes the click do nothing.
        StickyButtonViewModel stickyButtonViewModel = this.buttonData;
        boolean z = stickyButtonViewModel != null;
        if (z) {
            // The item is cast to ButtonItemData, so an item of another type throws
            // ClassCastException.
            ButtonItemData buttonItemData = (ButtonItemData) stickyButtonViewModel.getItem();
            if (buttonItemData != null) {
                StickyViewModel.StickyListener stickyListener = stickyButtonViewModel.listener;
                StickyButtonViewModel.Listener listener = (StickyButtonViewModel.Listener) (stickyListener instanceof StickyButtonViewModel.Listener ? stickyListener : null);
                if (listener != null) {
                    listener.onButtonData(buttonItemData);
                }
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 128 alone, which every view mask in executeBindings includes, so the next
            // pass applies all six properties and the click listener.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // Only variable id 832 is accepted; any other id returns false and changes nothing.
        if (832 != variableId) {
            z = false;
        }
        if (z) {
            setButtonData((StickyButtonViewModel) variable);
        }
        return z;
    }
}
