/*
 * Item view model for a hygiene rating details row: setItem casts the item to
 * HygieneRatingDetailsRvData, and notifyChange refreshes every binding.
 */
package app.hygiene.viewmodel;

import com.library.zomato.ordering.hygiene.model.rvdata.HygieneRatingDetailsRvData;

import app.ui.adapter.AdapterItemViewModel;

public class HygieneRatingDetailsViewModel extends AdapterItemViewModel {
    public HygieneRatingDetailsRvData item;

    @Override
    public void setItem(Object item) {
        this.item = (HygieneRatingDetailsRvData) item;
        notifyChange();
    }
}
