/*
 * Handles a tap on a restaurant row in the list fragment. When the host activity's trigger page is
 * the similar-restaurant page, it first logs a tap event. It then opens the tabbed restaurant
 * screen with the tapped restaurant's id and a trimmed restaurant object. A fragment with no host
 * ignores taps, and the host is cast to the list activity's FragmentHost.
 */
package restaurantlist;

import android.content.Intent;
import android.os.Bundle;

import com.application.zomato.activities.recentRestaurants.RestaurantListActivity;
import com.application.zomato.newRestaurant.view.TabbedRestaurantActivity;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import app.user.beenthere.ui.BeenThereAdapter;
import restaurant.tracking.RestaurantEvents;

public class RestaurantItemClickListener implements BeenThereAdapter.ItemClickListener {

        /**
         * The fragment whose host supplies the activity used for tracking, for reading intent
         * extras and for starting the next screen.
         */
        public final RestaurantListFragment fragment;

        public RestaurantItemClickListener(RestaurantListFragment fragment) {
            super();
            this.fragment = fragment;
        }

        @Override
        public void onItemClick(RestaurantCompact restaurant, final int index) {
            // Without a host there is no activity to start from, so the tap does nothing.
            if (fragment.host != null) {
                RestaurantListActivity.FragmentHost host = (RestaurantListActivity.FragmentHost) fragment.host;
                // Tracking needs the launching intent to have extras, and getTriggerPage must not
                // return null here because equals is called on its result.
                if (host.activity.getIntent() != null && host.activity.getIntent().getExtras() != null
                        && host.activity.getTriggerPage().equals("similar_restaurant_page")) {
                    // This is the id of the restaurant whose page led here, and it is 0 when the
                    // key is absent. It is sent with the tapped id and the row index as strings,
                    // so index 3 is sent as "3".
                    int currentResId = host.activity.getIntent().getExtras().getInt("current_res_id_bundle_key", 0);
                    int restaurantId = restaurant.getId();
                    RestaurantEvents.Companion.track("res_page_similar_restaurant_tapped", String.valueOf(currentResId),
                            String.valueOf(restaurantId), String.valueOf(index), "", "similar_restaurant_page", "");
                }
                Bundle bundle = new Bundle();
                bundle.putInt("res_id", restaurant.getId());
                bundle.putSerializable("Restaurant", restaurant.getStrippedDownRestaurantObject());
                Intent intent = new Intent(host.activity, TabbedRestaurantActivity.class);
                intent.putExtra("Init", bundle);
                // These keys go into the same bundle after it is attached as "Init". They carry
                // the source class name and the host activity's trigger values to the new screen.
                bundle.putString("Source", RestaurantListActivity.FragmentHost.class.getSimpleName());
                bundle.putString("trigger_identifier", host.activity.getTriggerIdentifier());
                bundle.putString("event_type", "button_tap");
                bundle.putString("trigger_page", host.activity.getTriggerPage());
                host.activity.startActivity(intent);
            }
        }
    }
