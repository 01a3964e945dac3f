/*
 * Abstract data binding for a layout holding a single RecyclerView, with a DailyMenuPageViewModel
 * slot set through the subclass's setMenuData.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dailymenu.DailyMenuPageViewModel;

import com.application.zomato.R;

public abstract class FragmentDailyMenuBinding extends ViewDataBinding {
    public DailyMenuPageViewModel mMenuData;
    public final RecyclerView recyclerView;

    public abstract void setMenuData(DailyMenuPageViewModel dailyMenuPageViewModel);

    public FragmentDailyMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates fragment_daily_n_text_menu with the default binding component and casts the result.
     * With attachToRoot false, root only provides layout parameters and the caller must add the
     * view.
     */
    public static FragmentDailyMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentDailyMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_daily_n_text_menu, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
