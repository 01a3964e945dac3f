/*
 * Forwards a tap on a restaurant row to the view model, which opens that restaurant's page by its
 * id.
 */
package app.user.bookmarks;

import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import app.user.beenthere.ui.BeenThereAdapter;

public class RestaurantClickAdapter implements BeenThereAdapter.ItemClickListener {

    public final BookmarksViewModel viewModel;

    public RestaurantClickAdapter(BookmarksViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onItemClick(RestaurantCompact res, int pos) {
        viewModel.openRestaurant(res.getId());
    }
}
