/*
 * Supplies the rows of a location search list: a current-location row placed first by the
 * constructor, and predicted-location rows of type 101. createItemViewHolder inflates each row and
 * pads both sides with the shared side padding. It then binds a fresh view model whose click
 * listener keeps a reference back to this adapter, so a tap can reach the adapter's listener.
 */
package app.place.search.location;

import android.view.View;
import android.view.ViewGroup;

import com.application.zomato.R;

import app.recyclerview.core.BaseBindingAdapter;
import app.recyclerview.core.TypedItem;
import app.resources3.ResourceUtils;
import app.ui.adapter.BindingViewHolder;
import app.ui.binding3.PredictedLocationBinding;
import app.ui.databinding.CurrentLocationBinding;
import app.ui.location.CurrentLocationItem;
import app.ui.location.CurrentLocationVM;
import app.ui.util.CommonUtils;

public class LocationSearchAdapter extends BaseBindingAdapter<TypedItem> {
    public Listener listener;

    public LocationSearchAdapter(final Listener listener) {
        this.listener = listener;
        // The list is cleared before the single current-location item is added, so a new adapter
        // always starts with exactly one row.
        items.clear();
        CurrentLocationItem currentLocationData = new CurrentLocationItem(ResourceUtils.getString(
                R.string.app_use_my_current_location));
        items.add(currentLocationData);
    }

    /**
     * Removes every row, the current-location one included, and redraws. Nothing in this class
     * adds that row back afterwards.
     */
    public void clearAndNotifyListener() {
        items.clear();
        notifyDataSetChanged();
    }

    public final int getSidePadding() {
        return ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_side_padding);
    }

    @Override
    public BindingViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Type 101 matches PredictedLocationData.getType() and 11 selects the current-location
        // row. Any other view type yields null.
        switch (viewType) {
            case 101: {
                View v = CommonUtils.inflate(parent,
                        R.layout.item_predicted_location,
                        parent,
                        false);
                v.setPadding(getSidePadding(), 0, getSidePadding(), 0);
                PredictedLocationViewModel itemLocation = new PredictedLocationViewModel();
                // The listener gets both this adapter and the row's view model, so a tap reads
                // whatever location the row is bound to at that moment.
                itemLocation.clickListener = new PredictedLocationClickListener(this, itemLocation);
                itemLocation.notifyPropertyChanged(119);
                PredictedLocationBinding predictedLocationBinding = PredictedLocationBinding
                        .bind(v);
                predictedLocationBinding.setLocationModel(itemLocation);
                return new BindingViewHolder<>(predictedLocationBinding,
                        itemLocation);
            }

            case 11: {
                View v = CommonUtils.inflate(parent,
                        R.layout.item_current_location,
                        parent,
                        false);
                v.setPadding(getSidePadding(), 0, getSidePadding(), 0);
                CurrentLocationVM currentLocationViewModel = new CurrentLocationVM(
                        new CurrentLocationClickListener(this));
                CurrentLocationBinding currentLocationBinding = CurrentLocationBinding.bind(v);
                currentLocationBinding.setItem(currentLocationViewModel);
                return new BindingViewHolder<>(currentLocationBinding,
                        currentLocationViewModel);
            }

            default:
                return null;
        }
    }

    public interface Listener {
    }
}
