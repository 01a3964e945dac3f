/*
 * Item view model for the audit details row: setItem casts the item to HygieneRatingRvData, and
 * notifyChange refreshes every binding.
 */
package app.hygiene.viewmodel;

import com.library.zomato.ordering.hygiene.model.rvdata.HygieneRatingRvData;

import app.ui.adapter.AdapterItemViewModel;

public class HygieneRatingViewModel extends AdapterItemViewModel {
    public HygieneRatingRvData item;

    @Override
    public void setItem(Object item) {
        this.item = (HygieneRatingRvData) item;
        notifyChange();
    }
}
