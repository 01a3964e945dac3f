/*
 * Adapter row model for the add-address row: it keeps the click listener given at construction,
 * and setting an item tells every bound view to refresh.
 */
package app.location.items;

import android.view.View;

import com.library.zomato.ordering.location.search.recyclerview.data.AddAddressItemData;

import app.ui.adapter.AdapterItemViewModel;

public class AddAddressItemViewModel extends AdapterItemViewModel {

    public View.OnClickListener clickListener;

    public AddAddressItemViewModel(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void refresh() {
        notifyChange();
    }

    @Override
    public void setItem(Object data) {
        // Null passes the cast, but a non-null item of any other type throws ClassCastException
        // here.
        AddAddressItemData mAddAddressItemData = (AddAddressItemData) data;
        refresh();
    }
}
