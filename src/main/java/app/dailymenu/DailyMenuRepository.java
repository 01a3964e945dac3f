/*
 * Holds the menu request inputs and the built tab data for the daily and text menu screens, shared
 * through a static instance. fetchMenu requests restaurant info and hands the response to
 * MenuResponseCallback, which calls one of the two build methods; those fill menuSections and
 * tabTitles as parallel lists, one section of rows and one title per tab.
 */
package app.dailymenu;

import android.text.TextUtils;

import com.application.zomato.R;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.restaurantkit.newRestaurant.data.DailyMenu;
import com.zomato.restaurantkit.newRestaurant.data.Dish;
import com.zomato.restaurantkit.newRestaurant.data.TextMenu;
import com.zomato.restaurantkit.newRestaurant.data.TextMenuCategory;
import com.zomato.restaurantkit.newRestaurant.models.CustomRestaurantData;
import com.zomato.restaurantkit.newRestaurant.models.kt.DailyMenuSectionData;
import com.zomato.restaurantkit.newRestaurant.models.kt.MenuSectionHeaderData;

import app.obp.menu.RestaurantApi;
import app.bootstrap.AppPrefs;
import app.network.call.ApiClients;
import app.network.util.NetworkUtils;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.lib.ui.kit.common.request.BaseRequest;
import app.shared.ui.kit.tabs.TabTitle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DailyMenuRepository extends BaseRequest<BaseRequest.Listener> {

    /**
     * Set by the DailyMenuViewModel constructor and cleared in its onDestroy; page view models
     * read it when created.
     */
    public static DailyMenuRepository instance;

    // Request arguments
    public int restaurantId = 0;
    public String startTime = "";
    public String endTime = "";
    public boolean isTextMenu;

    // Response arguments
    public ArrayList<ArrayList<CustomRestaurantData>> menuSections;
    public ArrayList<TabTitle> tabTitles;

    // Listener
    public BaseRequest.Listener listener;

    /**
     * Each text menu becomes one section: a header row per category followed by that category's
     * dishes, e.g. categories X with two dishes and Y with one give [X header, dish, dish, Y
     * header, dish]. Null or empty input leaves the earlier lists in place.
     */
    public final void buildTextMenus(ArrayList<TextMenu> textMenus) {
        ArrayList<CustomRestaurantData> menuSection;
        TextMenu textMenu;
        if (!ListUtils.isNullOrEmpty(textMenus)) {
            menuSections = new ArrayList<>(1);
            tabTitles = new ArrayList<>(1);
            for (int i = 0; i < textMenus.size(); i++) {
                menuSection = new ArrayList<>(1);

                textMenu = textMenus.get(i);
                if (textMenu != null && !ListUtils.isNullOrEmpty(textMenu.getCategories())) {
                    for (TextMenuCategory category : textMenu.getCategories()) {
                        menuSection.add(new MenuSectionHeaderData(category.getName()));
                        for (Dish item : category.getDishes()) {
                            menuSection.add(new DailyMenuSectionData(item.getName(), item.getPrice(), item.getDescription()));
                        }
                    }
                }

                menuSections.add(menuSection);
                // A null entry gets an empty title, so tabs and sections stay aligned.
                tabTitles.add(new TabTitle(textMenu != null ? textMenu.getName() : ""));
            }
        }
    }

    /**
     * Builds one section of dish rows per daily menu. The times are stored only for non-empty
     * input, before the loop, because formatTitle reads them from the fields.
     */
    public final void buildDailyMenus(ArrayList<DailyMenu> dailyMenus, String startTime, String endTime) {
        ArrayList<CustomRestaurantData> menuSection;
        DailyMenu menu;
        if (!ListUtils.isNullOrEmpty(dailyMenus)) {
            this.startTime = startTime;
            this.endTime = endTime;

            menuSections = new ArrayList<>(1);
            tabTitles = new ArrayList<>(1);
            for (int i = 0; i < dailyMenus.size(); i++) {
                menuSection = new ArrayList<>(1);
                menu = dailyMenus.get(i);
                // Each dish of the menu is added to its section.
                if (menu != null && !ListUtils.isNullOrEmpty(menu.getDishes())) {
                    for (Dish item : menu.getDishes()) {
                        menuSection.add(new DailyMenuSectionData(item.getName(), item.getPrice(), item.getDescription()));
                    }
                }
                menuSections.add(menuSection);
                tabTitles.add(new TabTitle(formatTitle(dailyMenus.get(i), i)));
            }
        }
    }

    /**
     * Uses the menu's name when it has one; otherwise parses its start date with the yyyy-MM-dd
     * HH:mm:ss pattern and shows the lower-case weekday name, with "(start - end)" appended right
     * after it when both times are set.
     */
    private String formatTitle(DailyMenu dailyMenu, int menuIndex) {
        String title;

        if (dailyMenu != null && !TextUtils.isEmpty(dailyMenu.getName())) {
            title = dailyMenu.getName();
        } else {
            SimpleDateFormat df1 = null, df2 = null;
            try {
                df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                df2 = new SimpleDateFormat("EEEE", Locale.getDefault());
            } catch (Exception e) {
                ZCrashLogger.e(e);
            }

            try {
                Date date = df1.parse(dailyMenu.getStartDate());

                Calendar cal = Calendar.getInstance();
                cal.setTime(date);

                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime))
                    title = df2.format(date).toLowerCase(Locale.getDefault()) + "("
                            + startTime + " - " + endTime + ")";
                else
                    title = df2.format(date).toLowerCase(Locale.getDefault());

            } catch (Exception ex) {
                // Any failure, a bad date string or a null menu alike, falls back to the
                // daily_menu string plus a 1-based index, e.g. menuIndex 2 gives that string
                // followed by 3.
                title = ResourceUtils.getString(R.string.daily_menu) + " " + (menuIndex + 1);
                ZCrashLogger.e(ex);
            }
        }

        return title;
    }

    public void fetchMenu() {
        if (listener != null) {
            // Signals the start before anything else, so the loading state shows even when no
            // request follows.
            listener.onCancel();
        }

        // An id of 0 sends no request; the listener gets onComplete straight away.
        if (restaurantId == 0) {
            if (listener != null) {
                listener.onComplete();
            }
        } else {
            // Only a positive id is passed to the d_2 call, as a decimal string under the key
            // restaurantId; a negative id still makes the request.
            if (restaurantId > 0) {
                d.k.d.j.d_2.a().a.d("restaurantId", Integer.toString(restaurantId));
            }

            final String moreInfo = new StringBuilder("").append(restaurantId).toString();

            // The id is sent both as a number and as a string, and the query suffix becomes
            // "&is_ad=0&more_info=" plus the id, e.g. 42 gives "&is_ad=0&more_info=42"; the
            // response goes to a MenuResponseCallback tied to this repository.
            ApiClients.create(RestaurantApi.class).getRestaurantInfo(restaurantId,
                    AppPrefs.getUserId(), 0, 0, "", "&is_ad=" + 0 + "&more_info=" + moreInfo,
                    0, new StringBuilder("").append(restaurantId).toString(),
                    0, 0, NetworkUtils.getLanguageParams()).enqueue(new MenuResponseCallback(this));
        }
    }
}
