/*
 * Row view model that casts the bound item to TagMessageItem, then notifies all observers.
 */
package app.reviews.usertag;

import app.ui.adapter.AdapterItemViewModel;

public class TagMessageViewModel extends AdapterItemViewModel {

    public TagMessageItem item;

    @Override
    public void setItem(Object item) {
        // Any item of another type throws ClassCastException here.
        this.item = (TagMessageItem) item;
        notifyChange();
    }
}
