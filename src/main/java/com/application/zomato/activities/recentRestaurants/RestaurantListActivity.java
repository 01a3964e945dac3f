package com.application.zomato.activities.recentRestaurants;

import android.os.Bundle;

import com.zomato.ui.android.simpleRvActivity.RecyclerViewViewModelActivity;
import com.zomato.ui.lib.utils.rv.ViewModel;

import restaurantlist.RestaurantListFragment;
import restaurantlist.RestaurantListPresenter;

public abstract class RestaurantListActivity extends RecyclerViewViewModelActivity {

    @Override
    public ViewModel createViewModel(Bundle savedInstanceState) {
        // -1 means no current restaurant; it is read only for the similar-restaurant page.
        int currentResId = -1;
        if (this.getIntent() != null
                && this.getIntent().getExtras() != null
                && getPageType().equals("similar_restaurant_page")) {
            currentResId = getIntent().getExtras().getInt("current_res_id_bundle_key", -1);
        }
        return new RestaurantListFragment(new RestaurantListPresenter(getRequestParams(), currentResId),
                new FragmentHost(this));
    }

    public abstract String getPageTitle();

    public abstract RestaurantListPresenter.RestaurantListPresenterHost getRequestParams();

    public abstract String getPageType();

    /**
     * The page type doubles as the trigger page the list's taps report.
     */
    public String getTriggerPage() {
        return getPageType();
    }

    /**
     * The trigger identifier this screen was opened with (intent extra "trigger_identifier").
     */
    public String getTriggerIdentifier() {
        return getIntent() != null ? getIntent().getStringExtra("trigger_identifier") : null;
    }

    /**
     * The list's host: the list reads this activity through it (network check, taps).
     */
    public static class FragmentHost implements RestaurantListFragment.RestaurantListFragmentHost {
        public final RestaurantListActivity activity;

        public FragmentHost(RestaurantListActivity activity) {
            this.activity = activity;
        }
    }
}
