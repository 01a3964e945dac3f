/*
 * Backs one predicted-location row: setItem casts the bound item to PredictedLocationData and
 * signals a binding refresh, and the adapter sets clickListener.
 */
package app.place.search.location;

import android.view.View;

import app.ui.adapter.AdapterItemViewModel;

public class PredictedLocationViewModel extends AdapterItemViewModel {
    public View.OnClickListener clickListener;

    public PredictedLocationData item;

    @Override
    public void setItem(Object item) {
        this.item = (PredictedLocationData) item;
        notifyPropertyChanged(151);
    }
}
