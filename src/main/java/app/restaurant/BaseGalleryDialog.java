/*
 * Fetches a restaurant's menus on a background thread, then on the main thread either fills the
 * dialog's MenuGallery with one page per menu image or shows its no-data view. fetchMenu stores
 * the parsed Menu in the menu field, which onPostExecute reads afterwards. The gallery comes from
 * the subclass's getGallery.
 */
package app.restaurant;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.application.zomato.R;
import com.application.zomato.newRestaurant.view.MenuGallery;
import com.zomato.restaurantkit.newRestaurant.data.Menu;
import com.zomato.restaurantkit.newRestaurant.data.RestaurantMenuType;
import com.zomato.zdatakit.restaurantModals.RestaurantMenu;

import app.callback3.ApiClient;
import app.data2.CacheStore;
import app.network.util.NetworkUtils;
import app.ui.util.CommonUtils;
import restaurant.listeners.MenuGalleryDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Loads a restaurant's menus in the background and fills the gallery; subclasses must
 * be a MenuGalleryDialog, because of the cast in onPostExecute.
 */
public abstract class BaseGalleryDialog extends AsyncTask<Void, Void, Void> {
    public Menu menu;
    public int restaurantId;

    public Void fetchMenu() {
        // The URL is the API base followed by "restaurant/", the id, "/menus.json?" and the
        // language query. The response is requested under the "restaurantMenu" type and cast to
        // Menu. A null result leads onPostExecute to the no-data view.
        this.menu = (Menu) CacheStore.fetchFromNetwork(CommonUtils.createBuilderWithString(CommonUtils.appendIntAndString(new StringBuilder().append(ApiClient.baseUrl).append("restaurant/"), this.restaurantId, "/menus.json?")).append(NetworkUtils.getLanguageQuery()).toString(), "restaurantMenu");
        return null;
    }

    public BaseGalleryDialog(Context context, int restaurantId) {
        this.restaurantId = restaurantId;
    }

    @Override
    public Void doInBackground(Void... voids) {
        return fetchMenu();
    }

    @Override
    public void onPostExecute(Void v) {
        super.onPostExecute(v);
        Menu menu = this.menu;
        MenuGalleryDialog menuGalleryView = (MenuGalleryDialog) this;
        // A null menu, a null menu list and an empty menu list all lead to the no-data branch.
        if (menu != null && menu.getMenus() != null && !menu.getMenus().isEmpty()) {
            List<RestaurantMenuType> menus = menu.getMenus();
            List<String> arrayList = new ArrayList<>();
            List<String> arrayList2 = new ArrayList<>();
            // Flattens the menu types into two parallel lists, pairing each image URL with its
            // type's label. For example, a type with 3 images and one with 2 give 5 URLs and 5
            // titles, with the first label repeated 3 times.
            for (RestaurantMenuType restaurantMenuType : menus) {
                for (RestaurantMenu restaurantMenu : restaurantMenuType.getMenus()) {
                    arrayList.add(restaurantMenu.getUrl());
                    arrayList2.add(restaurantMenuType.getLabel());
                }
            }
            MenuGallery menuGallery = menuGalleryView.getGallery();
            Object[] toArray = arrayList.toArray();
            // Arrays.copyOf with String[].class turns the Object[] from toArray into a String[].
            // The URLs go through the static setter and the titles are assigned directly, both
            // before populateGallery builds the pages.
            MenuGallery.setMenuUrls(menuGallery, Arrays.copyOf(toArray, toArray.length, String[].class));
            toArray = arrayList2.toArray();
            menuGallery.titles = Arrays.copyOf(toArray, toArray.length, String[].class);
            menuGallery.populateGallery();
        } else {
            // Hides the progress and pager containers and shows the no-data container. The casts
            // require these ids to be a LinearLayout, a FrameLayout and a LinearLayout in that
            // order.
            View findViewById = menuGalleryView.getGallery().findViewById(R.id.progress_container);
            ((LinearLayout) findViewById).setVisibility(View.GONE);
            findViewById = menuGalleryView.getGallery().findViewById(R.id.view_pager_container);
            ((FrameLayout) findViewById).setVisibility(View.GONE);
            findViewById = menuGalleryView.getGallery().findViewById(R.id.no_data_container);
            ((LinearLayout) findViewById).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }
}
