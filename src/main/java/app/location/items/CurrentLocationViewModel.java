/*
 * Adapter row model for the current-location row: it keeps a click listener from its constructor
 * and the latest item, and setting an item notifies every bound property.
 */
package app.location.items;

import android.view.View;

import com.library.zomato.ordering.location.search.recyclerview.data.CurrentLocationItemData;

import app.ui.adapter.AdapterItemViewModel;

public class CurrentLocationViewModel extends AdapterItemViewModel {

    public View.OnClickListener clickListener;

    public CurrentLocationViewModel(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public CurrentLocationItemData locationItem;

    @Override
    public void setItem(Object data) {
        locationItem = (CurrentLocationItemData) data;
        notifyChange();
    }
}
