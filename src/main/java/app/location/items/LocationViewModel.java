/*
 * Adapter row model for a location result; setItem stores the item and notifies all bindings,
 * while clickListener has no constructor and stays null until assigned directly.
 */
package app.location.items;

import android.view.View;

import com.library.zomato.ordering.location.search.recyclerview.data.LocationItemData;

import app.ui.adapter.AdapterItemViewModel;

public class LocationViewModel extends AdapterItemViewModel {

    public View.OnClickListener clickListener;

    public LocationItemData locationItem;

    @Override
    public void setItem(Object data) {
        locationItem = (LocationItemData) data;
        notifyChange();
    }
}
