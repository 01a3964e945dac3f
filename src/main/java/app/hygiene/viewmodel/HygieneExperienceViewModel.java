/*
 * Item view model for the hygiene experience row: setItem casts the item to HygieneExpRvData, and
 * notifyChange refreshes every binding.
 */
package app.hygiene.viewmodel;

import com.library.zomato.ordering.hygiene.model.rvdata.HygieneExpRvData;

import app.ui.adapter.AdapterItemViewModel;

public class HygieneExperienceViewModel extends AdapterItemViewModel {
    public HygieneExpRvData item;

    @Override
    public void setItem(Object item) {
        this.item = (HygieneExpRvData) item;
        notifyChange();
    }
}
