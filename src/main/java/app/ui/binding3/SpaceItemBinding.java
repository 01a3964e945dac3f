/*
 * Binding for list_item_space with no exposed views, only a SpaceVM set through a subclass's
 * setViewModel. inflate creates it through the default component and attaches it to viewGroup when
 * z is true.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.infinity.misc.viewmodels.SpaceVM;

public abstract class SpaceItemBinding extends ViewDataBinding {
    public SpaceVM viewModel;

    public SpaceItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static SpaceItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (SpaceItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_space, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(SpaceVM spaceVM);
}
