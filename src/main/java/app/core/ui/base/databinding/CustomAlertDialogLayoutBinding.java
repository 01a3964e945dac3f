/*
 * Holds the dialog's message view and its two buttons, and routes the dialog's AlertData2 into
 * them. The subclass implements setDialogData, which does the binding work, and setData is a
 * second entry point to it.
 */
package app.core.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.dialogs.ZCustomAlertDialog;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;

import app.resources2.LayoutRes;

/**
 * Base binding of the custom_alert_dialog_layout layout (ZCustomAlertDialog): the message and its two
 * buttons, bound to the dialog's AlertData2.
 */
public abstract class CustomAlertDialogLayoutBinding extends ViewDataBinding {
    public final ZTextView messageView;
    public final ZButton firstButton;
    public final ZButton secondButton;
    /**
     * Read by getData. Nothing in this class writes it, so it stays null unless the subclass
     * stores the data there.
     */
    public ZCustomAlertDialog.AlertData2 alertData;

    public CustomAlertDialogLayoutBinding(Object bindingComponent, View root, int localFieldCount, ZTextView messageView, ZButton firstButton, ZButton secondButton) {
        super(bindingComponent, root, localFieldCount);
        this.messageView = messageView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setDialogData(ZCustomAlertDialog.AlertData2 alertData);

    public ZCustomAlertDialog.AlertData2 getData() {
        return alertData;
    }

    /**
     * Only forwards to setDialogData and does not write alertData itself.
     */
    public void setData(ZCustomAlertDialog.AlertData2 alertData) {
        setDialogData(alertData);
    }

    public static CustomAlertDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates custom_alert_dialog_layout with the default binding component. With
        // attachToRoot false, the caller adds the returned root view itself.
        return (CustomAlertDialogLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.custom_alert_dialog_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
