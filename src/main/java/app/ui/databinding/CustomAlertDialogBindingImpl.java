/*
 * Binds a ZCustomAlertDialog.AlertData2 to an alert layout with a message text and two buttons.
 * setDialogData stores the data and registers it for change notices, and onFieldChange turns each
 * notice into a bit in mDirtyFlags. executeBindings later reads and clears those bits and updates
 * only the views whose masks match. Bit 1 means a new data object, bits 2, 4 and 8 mean
 * single-property notices, and bit 16 means a full refresh that also wires the click callbacks.
 * Clicks come back through _internalCallbackOnClick, which forwards them to the data's listener.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import ui.click2.ClickCallback;

import com.zomato.ui.android.dialogs.ZCustomAlertDialog;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;

public class CustomAlertDialogBindingImpl extends app.core.ui.base.databinding.CustomAlertDialogLayoutBinding implements ClickCallback.ClickHandler {

    public final LinearLayout mboundView0;
    /**
     * Routes clicks on secondButton to _internalCallbackOnClick with source id 1, the positive
     * action.
     */
    public final View.OnClickListener mCallback91;
    /**
     * Routes clicks on firstButton to _internalCallbackOnClick with source id 2, the negative
     * action.
     */
    public final View.OnClickListener mCallback92;
    public long mDirtyFlags;

    public CustomAlertDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The layout has four bound views: slot 0 is the root LinearLayout, 1 the message text, 2
        // the first button and 3 the second button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    // Maps the layout's views once and hands them to the superclass.
    private CustomAlertDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observable slot, id 0, which setDialogData fills.
        super(bindingComponent, root, 1, (ZTextView) bindings[1], (ZButton) bindings[2], (ZButton) bindings[3]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageView.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        this.mCallback91 = new ClickCallback(this, 1);
        this.mCallback92 = new ClickCallback(this, 2);
        // Sets the flags to 16 and schedules a rebind; every view mask in executeBindings includes
        // 16, so the first pass fills all views and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void setDialogData(ZCustomAlertDialog.AlertData2 alertData) {
        // Registers the new object on observable slot 0 in place of the previous one, so its
        // property notices reach onFieldChange.
        updateRegistration(0, alertData);
        this.alertData = alertData;
        synchronized (this) {
            // Bit 1 is in all three text masks, so a new object refreshes the message and both
            // button labels but leaves the click listeners as they are.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so notices from any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        ZCustomAlertDialog.AlertData2 dialogData = (ZCustomAlertDialog.AlertData2) object;
        return onChangeData(fieldId);
    }

    public final boolean onChangeData(int fieldId) {
        // Field id 0 reports that every property may have changed, so it sets the same bit as a
        // new object.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 382) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 410) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 484) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        String str2;
        synchronized (this) {
            // Snapshot and clear under the lock, so notices that arrive while the views are
            // updated set fresh bits for a later pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ZCustomAlertDialog.AlertData2 alertData = this.alertData;
        String string = null;
        // Example: a notice for property 410 leaves j = 4; only j & 21 is non-zero, so just the
        // negative text is read and only firstButton's label is set. With null alertData every
        // text read is null, which is what the matching view receives.
        if ((31 & j) != 0) {
            String negativeText = (j & 21) == 0 ? null : alertData != null ? alertData.getNegativeText() : null;
            String messageText = (j & 19) == 0 ? null : alertData != null ? alertData.getMessage() : null;
            if ((j & 25) != 0 && alertData != null) {
                string = alertData.getPositiveText();
            }
            str = messageText;
            str2 = negativeText;
        } else {
            str2 = null;
            str = null;
        }
        if ((j & 19) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, str);
        }
        // Bit 16 comes only from invalidateAll, so listeners are attached on full refreshes;
        // firstButton gets source 2 (negative) and secondButton source 1 (positive), matching the
        // labels set below.
        if ((j & 16) != 0) {
            this.firstButton.setOnClickListener(this.mCallback92);
            this.secondButton.setOnClickListener(this.mCallback91);
        }
        if ((j & 21) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstButton, str2);
        }
        if ((j & 25) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondButton, string);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The data is read at click time, so the most recently bound object's listener receives
        // the click; null data or a null listener makes the click do nothing, and the listener is
        // passed null rather than the view.
        if (sourceId == 1) {
            ZCustomAlertDialog.AlertData2 alertData = this.alertData;
            boolean z = true;
            if (alertData == null) {
                z = false;
            }
            if (z) {
                ZCustomAlertDialog.Listener listener = alertData.getListener();
                if (listener != null) {
                    listener.onPositiveClick(null);
                }
            }
        } else if (sourceId == 2) {
            ZCustomAlertDialog.AlertData2 alertData2 = this.alertData;
            boolean z2 = alertData2 != null;
            if (z2) {
                ZCustomAlertDialog.Listener listener2 = alertData2.getListener();
                if (listener2 != null) {
                    listener2.onNegativeClick(null);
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
            // Assigns rather than ORs, dropping any other bits; 16 alone is enough because every
            // mask in executeBindings includes it.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // Only variable id 832 is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type makes the cast throw ClassCastException.
        if (832 != variableId) {
            z = false;
        }
        if (z) {
            setDialogData((ZCustomAlertDialog.AlertData2) variable);
        }
        return z;
    }
}
