/*
 * Builds a menu with one combo of one group on MenuSingleton, starts ComboCustomisationActivity on
 * that combo's id, and checks the title and the first group's pager page. It then picks the
 * group's only dish and checks that ComboCartActivity is started and that the page is stored as
 * the price source on MenuSingleton. Each test fills MenuSingleton.instance.menuInfo before it
 * opens the page. clearMenu empties both singleton fields after each test, so one test's menu or
 * price source is never seen by the next.
 */
package com.library.zomato.ordering.nitro.menu.customisation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import com.application.zomato.R;
import com.library.zomato.ordering.data.ZMenu;
import com.library.zomato.ordering.data.ZMenuCategory;
import com.library.zomato.ordering.data.ZMenuGroup;
import com.library.zomato.ordering.data.ZMenuInfo;
import com.library.zomato.ordering.data.ZMenuItem;
import com.library.zomato.ordering.data.tips.ReviewScreenDetails;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;
import app.ordering.combo.customisation.ComboCustomisationPagerAdapter;
import app.ordering.combo.customisation.ComboCustomisationPriceSource;
import com.library.zomato.ordering.nitro.menu.customisation.data.Active;
import com.library.zomato.ordering.nitro.menu.customisation.data.ComboDetails;
import com.library.zomato.ordering.nitro.menu.customisation.data.ComboSelectionDetails;
import com.library.zomato.ordering.nitro.menu.customisation.data.GroupNavigationDetails;
import com.library.zomato.ordering.nitro.menu.customisation.data.Title;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.zdatakit.restaurantModals.TextAndColorObject;

/**
 * The combo customisation page opens on a combo dish of the loaded menu (its item_id extra, the menu held by
 * MenuSingleton as the menu page leaves it) and shows the combo's title and its first group's page.
 */
@RunWith(RobolectricTestRunner.class)
public class ComboCustomisationStartTest {

    /**
     * Runs before every test, so each page is built with a WorkManager already set as the
     * delegate.
     */
    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    /**
     * Resets the two singleton fields the tests write: menuInfo is set by loadComboMenu, and
     * cartUpdater is set by the page on the last pick.
     */
    @After
    public void clearMenu() {
        MenuSingleton.instance.menuInfo = null;
        MenuSingleton.instance.cartUpdater = null;
    }

    /**
     * Border and text take the given color on a white background; loadComboMenu uses three of
     * these styles, for the navigation's active, selected and default states.
     */
    private static Active tabStyle(String color) {
        Active style = new Active();
        style.setBorderColor(color);
        style.setBgColor("#FFFFFF");
        style.setTxtColor(color);
        return style;
    }

    /** Puts a one-group combo dish on MenuSingleton's menu, as the menu page leaves it, and returns the group's dish. */
    private static ZMenuItem loadComboMenu() {
        // This is the group's only item; it is returned so the second test can pick it through
        // onComboItemChanged.
        ZMenuItem dish = new ZMenuItem();
        dish.setId("dish-1");
        dish.setName("Dish");
        ZMenuGroup group = new ZMenuGroup();
        group.setId("group-1");
        group.setName("Pick a main");
        group.setItems(new ArrayList<>(Arrays.asList(dish)));
        Title tabTitle = new Title();
        tabTitle.setActive("Main");
        tabTitle.setDefault("Main");
        tabTitle.setLabelTxt("Pick one");
        ComboSelectionDetails selection = new ComboSelectionDetails();
        selection.setTitle(tabTitle);
        // The tab title's active and default texts are both "Main", so the group's tab reads the
        // same in either state.
        group.comboSelectionDetails = selection;
        ZMenuItem combo = new ZMenuItem();
        combo.setId("combo-1");
        combo.setName("Meal for one");
        combo.groupContainers = new ArrayList<>();
        combo.setGroups(new ArrayList<>(Arrays.asList(group)));
        ComboDetails details = new ComboDetails();
        details.setTitle(new TextAndColorObject("Build your meal", null));
        details.setSubtitle(new TextAndColorObject("One main", null));
        GroupNavigationDetails navigation = new GroupNavigationDetails();
        navigation.setActive(tabStyle("#EF4F5F"));
        navigation.setSelected(tabStyle("#1C1C1C"));
        navigation.setDefault(tabStyle("#9C9C9C"));
        details.setGroupNavigationDetails(navigation);
        ReviewScreenDetails review = new ReviewScreenDetails();
        review.setTitle(new TextAndColorObject("Your meal", null));
        review.setSubtitle(new TextAndColorObject("Review it", null));
        details.setReviewScreenDetails(review);
        // The combo details carry the title the first test reads ("Build your meal"), the tab
        // styles and the review page's texts.
        combo.comboDetails = details;
        // The combo is nested as menuInfo → one menu → one category → the combo item, whose id
        // "combo-1" matches the intent's item id extra.
        ZMenuCategory category = new ZMenuCategory();
        category.setItems(new ArrayList<>(Arrays.asList(combo)));
        ZMenu menu = new ZMenu();
        menu.setCategories(new ArrayList<>(Arrays.asList(category)));
        ZMenuInfo menuInfo = new ZMenuInfo();
        menuInfo.setMenus(new ArrayList<>(Arrays.asList(menu)));
        MenuSingleton.instance.menuInfo = menuInfo;
        return dish;
    }

    private static ComboCustomisationActivity openComboPage() {
        // Besides the item id, the intent carries a currency symbol and a tax string as plain
        // string extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComboCustomisationActivity.class)
                .putExtra(ComboCustomisationActivity.ITEM_ID_EXTRA, "combo-1").putExtra("currency", "$").putExtra("tax_string", "incl. taxes");
        // setup() drives the page through its start-up callbacks; idling the main looper next runs
        // the work those callbacks posted, such as fragment transactions, before anything is
        // checked.
        ComboCustomisationActivity page = Robolectric.buildActivity(ComboCustomisationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void comboDishOpensItsFirstGroup() {
        loadComboMenu();
        ComboCustomisationActivity page = openComboPage();
        assertEquals("Build your meal", ((NitroTextView) page.findViewById(R.id.title)).getText().toString());
        // One group in the combo gives exactly one pager page.
        assertTrue(page.viewPager.getAdapter().getCount() == 1);
        // The adapter keeps its fragments under the group's index as a string, so the first
        // group's page is stored under "0".
        ComboCustomisationFragment firstGroup = ((ComboCustomisationPagerAdapter) page.viewPager.getAdapter()).fragmentsByKey.get("0");
        // Requiring isAdded() and a non-null view shows that the group's fragment was actually
        // created, not only listed by the adapter.
        assertTrue(firstGroup != null && firstGroup.isAdded() && firstGroup.getView() != null);
    }

    /**
     * The last group's pick opens the combo review page (openCart) with the page's price source on MenuSingleton, which
     * the review page reads. The review page itself is not built here: its rows' ZStepper loads anim resources by held
     * numbers of type 0x01, which this build's resources cannot pin (see the build's public_ids.py).
     */
    @Test
    public void lastPickOpensTheReviewPage() {
        ZMenuItem dish = loadComboMenu();
        ComboCustomisationActivity page = openComboPage();

        // Group index 0 is both the first and the last group here, so this pick completes the
        // combo.
        page.onComboItemChanged(0, dish);
        // One second of main-looper time lets delayed tasks posted after the pick run before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ComboCartActivity.class.getName(), next.getComponent().getClassName());
        // The price source on MenuSingleton must point back at this exact page instance, which is
        // why clearMenu clears it afterwards.
        assertTrue(((ComboCustomisationPriceSource) MenuSingleton.instance.cartUpdater).activity == page);
    }
}
