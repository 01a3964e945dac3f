/*
 * View holder for one restaurant in the gold plan horizontal list. It inflates the plan layout
 * through data binding.
 */
package app.gold.cart.hrv;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.application.zomato.red.data.DeeplinkRestaurantCompact;
import com.zomato.ui.android.mvvm.data.BaseHRVRestaurantData;

import app.ui.binding3.GoldPlanBinding;
import app.home.carousel.renderers.GoldRestaurantRenderer;
import app.ui.adapter.BindingViewHolder;
import app.recyclerview.list.HrvItemPresenter;

public class HrvRestaurantViewHolder extends BindingViewHolder<BaseHRVRestaurantData<DeeplinkRestaurantCompact>, HrvItemPresenter<DeeplinkRestaurantCompact>> {
    public HrvRestaurantViewHolder(ViewDataBinding binding, HrvItemPresenter<DeeplinkRestaurantCompact> data) {
        super(binding, data);
    }

    /**
     * The renderer is used both as the layout's bound data and as the holder's item presenter.
     */
    public static HrvRestaurantViewHolder createViewHolder(ViewGroup parent, GoldRestaurantRenderer data) {
        // The view is inflated without attaching it to the parent, leaving the RecyclerView to add
        // it.
        GoldPlanBinding binding = GoldPlanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setData(data);
        return new HrvRestaurantViewHolder(binding, data);
    }

}
