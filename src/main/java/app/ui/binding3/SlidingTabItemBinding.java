/*
 * An abstract binding for one sliding tab item with no view fields, only an InfinitySlidingTabVM
 * slot that a subclass's setViewModel fills. inflateSlidingTab inflates list_item_sliding_tab with
 * the default binding component and returns it as this type.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.application.zomato.R;
import com.application.zomato.infinity.booking.viewmodels.InfinitySlidingTabVM;

public abstract class SlidingTabItemBinding extends ViewDataBinding {

    public InfinitySlidingTabVM viewModel;

    public SlidingTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(InfinitySlidingTabVM viewModel);

    public static SlidingTabItemBinding inflateSlidingTab(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (SlidingTabItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_sliding_tab, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }
}
