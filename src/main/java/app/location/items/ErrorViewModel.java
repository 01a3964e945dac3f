/*
 * Adapter row model for an error row; setItem stores the item and notifies a single bound
 * property, not all of them.
 */
package app.location.items;

import com.library.zomato.ordering.location.search.recyclerview.data.ErrorItemData;

import app.ui.adapter.AdapterItemViewModel;

public class ErrorViewModel extends AdapterItemViewModel {

    public ErrorItemData errorItem;

    @Override
    public void setItem(Object data) {
        errorItem = (ErrorItemData) data;
        // data-binding property id
        notifyPropertyChanged(151);
    }
}
