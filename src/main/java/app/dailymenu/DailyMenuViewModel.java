/*
 * Drives the menu screen: it creates the shared repository, fills its inputs from the launch
 * bundle and owns the loading, error and pager state. onStart either fetches or, when sections
 * already exist, builds the pager at once; the listener and callback feed results back through the
 * setters and setupViewPager.
 */
package app.dailymenu;

import android.os.Bundle;

import com.zomato.restaurantkit.newRestaurant.data.DailyMenu;
import com.zomato.restaurantkit.newRestaurant.data.TextMenu;
import com.zomato.ui.lib.utils.rv.ViewModel;

import app.lib.ui.kit.common.request.BaseRequest;

import java.util.ArrayList;

public class DailyMenuViewModel extends ViewModel {

    public interface DailyMenuCallback {
    }

    public DailyMenuPagerAdapter pagerAdapter;
    public boolean showError = false;
    public boolean isLoading = false;

    public DailyMenuRepository repository;

    public DailyMenuCallback callback;

    public DailyMenuViewModel(Bundle bundle, DailyMenuCallback callback) {
        this.callback = callback;

        BaseRequest.Listener listener = new DailyMenuListener(this);

        // A new repository replaces any earlier static instance, so page view models made after
        // this point see this screen's data.
        repository = DailyMenuRepository.instance = new DailyMenuRepository();
        repository.listener = listener;

        // Missing keys fall back to a daily menu, restaurant id 0, which fetchMenu turns straight
        // into the error state, and empty times.
        repository.isTextMenu = bundle.getBoolean("IS_TEXT_MENU_EXTRA", false);

        repository.restaurantId = bundle.getInt("RESTAURANT_ID_EXTRA", 0);
        repository.startTime = bundle.getString("START_TIME", "");
        repository.endTime = bundle.getString("END_TIME", "");
        // Menus passed in the bundle are built right away, so onStart can skip the network.
        if (bundle.getSerializable("MENU_LIST_EXTRA") != null) {
            if (repository.isTextMenu)
                repository.buildTextMenus((ArrayList<TextMenu>) bundle.getSerializable("MENU_LIST_EXTRA"));
            else
                repository.buildDailyMenus(
                        (ArrayList<DailyMenu>) bundle.getSerializable("MENU_LIST_EXTRA"), repository.startTime, repository.endTime);
        }
    }

    @Override
    public void onDestroy() {
        // The listener is dropped first, so MenuResponseCallback ignores any response that arrives
        // after this.
        repository.listener = null;
        DailyMenuRepository.instance = null;

        repository = null;
        callback = null;
    }

    @Override
    public void onStart() {
        // menuSections stays null when the bundle held no menus or an empty list, so either case
        // fetches.
        if(repository.menuSections == null)
            repository.fetchMenu();
        else {
            pagerAdapter = new DailyMenuPagerAdapter(((DailyMenuActivityCallback) callback).activity.getSupportFragmentManager(),
                    repository.tabTitles);
            ((DailyMenuActivityCallback) callback).setupViewPager();
        }
    }

    public void setErrorVisible(boolean visible) {
        showError = visible;
        notifyPropertyChanged(659);
    }

    public void setLoadingVisible(boolean visible) {
        isLoading = visible;
        notifyPropertyChanged(666);
    }
}
