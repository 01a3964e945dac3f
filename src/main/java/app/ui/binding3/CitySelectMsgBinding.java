/*
 * Abstract binding for the city-select message item, whose SearchTextViewModel is held in mItem
 * and set by a subclass through setItem.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.search.viewmodel.SearchTextViewModel;
import com.application.zomato.R;

public abstract class CitySelectMsgBinding extends ViewDataBinding {

    public SearchTextViewModel mItem;

    public CitySelectMsgBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * Binds an already inflated view of nitro_select_city_msg_item with the default component; the
     * cast assumes that layout maps to this class.
     */
    public static CitySelectMsgBinding bind(@NonNull View view) {
        return (CitySelectMsgBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nitro_select_city_msg_item);
    }

    public abstract void setItem(@Nullable SearchTextViewModel searchTextViewModel);
}
