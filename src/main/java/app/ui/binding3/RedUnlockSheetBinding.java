/*
 * An abstract binding for the red_unlock_bottom_sheet layout with no view fields, only a
 * GoldPageContract slot that a subclass's setViewModel sets. inflateRedUnlock inflates that layout
 * with the default component and returns it as this type.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.gold.unlock2.GoldPageContract;
import androidx.databinding.DataBindingUtil;
import com.application.zomato.R;

public abstract class RedUnlockSheetBinding extends ViewDataBinding {

    public GoldPageContract viewModel;

    public RedUnlockSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(GoldPageContract viewModel);

    public static RedUnlockSheetBinding inflateRedUnlock(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the sheet is added to parent at once; with false, the caller
        // must add it.
        return (RedUnlockSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.red_unlock_bottom_sheet, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
