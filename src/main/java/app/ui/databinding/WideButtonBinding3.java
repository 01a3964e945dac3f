/*
 * Declares the binding for LayoutRes.item_wide_button. bindView attaches it to an existing view
 * through the default component, and getButtonData returns the stored mButtonData, while
 * setButtonData is left abstract.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.buttons.WideButton;

import app.resources2.LayoutRes;

public abstract class WideButtonBinding3 extends ViewDataBinding {
    protected WideButton.WideButtonItem mButtonData;
    
    public WideButtonBinding3(Object bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }
    
    public static WideButtonBinding3 bindView(View root) {
        return (WideButtonBinding3) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, LayoutRes.item_wide_button);
    }
    
    public abstract void setButtonData(WideButton.WideButtonItem ButtonData);

    /**
     * Returns null until a value is stored in mButtonData.
     */
    public WideButton.WideButtonItem getButtonData() {
        return mButtonData;
    }
}
