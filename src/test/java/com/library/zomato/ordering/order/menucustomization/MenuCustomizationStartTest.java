/*
 * Two Robolectric tests drive the combo page into the menu customisation page and check what it
 * shows. loadComboMenu puts a menu holding one combo on MenuSingleton. That combo has a single
 * group offering one dish, and the dish has a required size group (min 1, max 1) and an optional
 * toppings group (0 to 2). Each test builds ComboCustomisationActivity for "combo-1" and passes
 * the dish to onComboItemChanged. It then builds MenuCustomizationActivity from the intent the
 * combo page recorded and lays out its RecyclerView so view holders exist. The second test lowers
 * the toppings maximum to 1 first and checks that a second tick is refused with a toast.
 */
package com.library.zomato.ordering.order.menucustomization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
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
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;

import com.library.zomato.ordering.data.ZMenu;
import com.library.zomato.ordering.data.ZMenuCategory;
import com.library.zomato.ordering.data.ZMenuGroup;
import com.library.zomato.ordering.data.ZMenuInfo;
import com.library.zomato.ordering.data.ZMenuItem;
import com.library.zomato.ordering.data.tips.ReviewScreenDetails;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;
import com.library.zomato.ordering.nitro.menu.customisation.ComboCustomisationActivity;
import com.library.zomato.ordering.nitro.menu.customisation.data.Active;
import com.library.zomato.ordering.nitro.menu.customisation.data.ComboDetails;
import com.library.zomato.ordering.nitro.menu.customisation.data.ComboSelectionDetails;
import com.library.zomato.ordering.nitro.menu.customisation.data.GroupNavigationDetails;
import com.library.zomato.ordering.nitro.menu.customisation.data.Title;
import com.zomato.zdatakit.restaurantModals.TextAndColorObject;

import com.zomato.ui.android.buttonsNew.ZCheckLabel;

import app.ordering.menucustomization.holder.ChooseManyViewHolder;
import app.ordering.menucustomization.holder.ChooseOneViewHolder;
import app.ordering.menucustomization.holder.HeaderViewHolder;
import app.ordering.menucustomization.holder.ItemHeaderViewHolder;

/**
 * A combo dish with its own choice groups, picked on the combo page (onComboItemChanged), opens the menu customisation
 * page; the page lists the dish, each group's header and its choices, and the cost button.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuCustomizationStartTest {

    /**
     * Runs before each test, so any code under test that looks up the WorkManager instance finds
     * this one.
     */
    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // setDelegate replaces the process-wide WorkManager instance, and the SynchronousExecutor
        // runs its work on the calling thread instead of a background pool.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    /**
     * MenuSingleton.instance is shared static state that outlives a single test, so it is reset
     * after every test.
     */
    @After
    public void clearMenu() {
        // loadComboMenu writes this field; clearing it keeps one test's menu from being seen by
        // the next.
        MenuSingleton.instance.menuInfo = null;
        MenuSingleton.instance.cartUpdater = null;
    }

    /**
     * One navigation tab style: border and text in the given colour on a white background, used
     * for the active, selected and default tab states at 123 to 125.
     */
    private static Active tabStyle(String color) {
        Active style = new Active();
        style.setBorderColor(color);
        style.setBgColor("#FFFFFF");
        style.setTxtColor(color);
        return style;
    }

    /**
     * The item carries only an id, a name and a price; the helper builds the choices, the dish and
     * the combo itself.
     */
    private static ZMenuItem choice(String id, String name, double price) {
        ZMenuItem item = new ZMenuItem();
        item.setId(id);
        item.setName(name);
        item.setPrice(price);
        return item;
    }

    /**
     * min and max are the group's selection bounds: 1 and 1 means exactly one pick, 0 and 2 means
     * up to two.
     */
    private static ZMenuGroup group(String id, String label, int min, int max, ZMenuItem... items) {
        ZMenuGroup group = new ZMenuGroup();
        group.setId(id);
        group.setLabel(label);
        group.setMin(min);
        group.setMax(max);
        // Arrays.asList returns a fixed-size list, so it is wrapped in an ArrayList to let code
        // that adds or removes items work on it.
        group.setItems(new ArrayList<>(Arrays.asList(items)));
        return group;
    }

    /** Puts a one-group combo on MenuSingleton's menu, as the menu page leaves it; its dish has a size and a toppings group. */
    private static ZMenuItem loadComboMenu() {
        // The dish is built first because it is both a member of the combo group and the value the
        // tests hand to onComboItemChanged.
        ZMenuItem dish = choice("dish-1", "Pizza", 100);
        // Group order matters to the tests: index 0 is size and index 1 is toppings, which the
        // second test edits at 175.
        dish.setGroups(new ArrayList<>(Arrays.asList(
                group("size", "Size", 1, 1, choice("small", "Small", 0), choice("large", "Large", 50)),
                group("toppings", "Toppings", 0, 2, choice("olives", "Olives", 20), choice("corn", "Corn", 10)))));
        // The combo group requires exactly one pick from a single option, the dish.
        ZMenuGroup comboGroup = group("group-1", "Pick a main", 1, 1, dish);
        Title tabTitle = new Title();
        tabTitle.setActive("Main");
        tabTitle.setDefault("Main");
        tabTitle.setLabelTxt("Pick one");
        ComboSelectionDetails selection = new ComboSelectionDetails();
        selection.setTitle(tabTitle);
        // The group's tab title is set on the public field directly, with "Main" as both its
        // active and default label.
        comboGroup.comboSelectionDetails = selection;
        ZMenuItem combo = choice("combo-1", "Meal for one", 0);
        combo.groupContainers = new ArrayList<>();
        combo.setGroups(new ArrayList<>(Arrays.asList(comboGroup)));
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
        combo.comboDetails = details;
        ZMenuCategory category = new ZMenuCategory();
        category.setItems(new ArrayList<>(Arrays.asList(combo)));
        ZMenu menu = new ZMenu();
        menu.setCategories(new ArrayList<>(Arrays.asList(category)));
        ZMenuInfo menuInfo = new ZMenuInfo();
        menuInfo.setMenus(new ArrayList<>(Arrays.asList(menu)));
        // The ids line up: the intents at 145 and 176 name "combo-1", the id of the combo placed
        // in this menu.
        MenuSingleton.instance.menuInfo = menuInfo;
        // The dish is returned, not the combo, because the tests pass it to onComboItemChanged and
        // change its groups.
        return dish;
    }

    /**
     * Checks the rows and the cost button of the page opened for the dish.
     */
    @Test
    public void customisableComboDishOpensItsChoices() {
        ZMenuItem dish = loadComboMenu();
        // The currency and tax text travel as plain string-keyed extras next to the item id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComboCustomisationActivity.class)
                .putExtra(ComboCustomisationActivity.ITEM_ID_EXTRA, "combo-1").putExtra("currency", "$").putExtra("tax_string", "incl. taxes");
        // setup() takes the activity through create, start and resume; the idle call then runs
        // anything those steps posted to the main looper.
        ComboCustomisationActivity comboPage = Robolectric.buildActivity(ComboCustomisationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Picking the dish at position 0 is expected to start MenuCustomizationActivity, because
        // the dish has choice groups of its own.
        comboPage.onComboItemChanged(0, dish);
        // Robolectric records the intent instead of launching it; if nothing was started this
        // returns null and the next line throws.
        Intent next = shadowOf(comboPage).getNextStartedActivity();
        assertEquals(MenuCustomizationActivity.class.getName(), next.getComponent().getClassName());

        // The recorded intent is built into the page by hand, so the page gets exactly the extras
        // the combo page put in.
        MenuCustomizationActivity page = Robolectric.buildActivity(MenuCustomizationActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The test reads the page's recyclerView field directly.
        RecyclerView list = page.recyclerView;
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        // A 10000-pixel height leaves room for all six rows to be bound at once.
        list.layout(0, 0, 1080, 10000);
        // The dish header, then per group its header and its choices (the required size preselected), then the footer.
        assertEquals(6, list.getAdapter().getItemCount());
        // Row positions: 0 is the dish, 1 the size header, 2 the size choices, 3 the toppings
        // header, 4 the toppings choices and 5 the footer.
        assertEquals("Pizza", ((HeaderViewHolder) list.findViewHolderForAdapterPosition(0)).headerText.getText().toString());
        assertEquals("Size", ((ItemHeaderViewHolder) list.findViewHolderForAdapterPosition(1)).itemHeaderView.titleView.getText().toString());
        ChooseOneViewHolder sizes = (ChooseOneViewHolder) list.findViewHolderForAdapterPosition(2);
        // One radio child per size choice: Small and Large give 2.
        assertEquals(2, sizes.radioGroup.getChildCount());
        // Child 0 is Small, the first choice of the size group, whose minimum of 1 requires a
        // pick.
        assertTrue(((ZCheckLabel<?>) sizes.radioGroup.getChildAt(0)).checked);
        assertEquals("Toppings", ((ItemHeaderViewHolder) list.findViewHolderForAdapterPosition(3)).itemHeaderView.titleView.getText().toString());
        // The toppings group allows several picks, so its row is a checkbox group holding Olives
        // and Corn.
        assertEquals(2, ((ChooseManyViewHolder) list.findViewHolderForAdapterPosition(4)).checkboxGroup.getChildCount());
        // The cost button is expected to be visible as soon as the page opens.
        assertEquals(View.VISIBLE, page.costButton.getVisibility());
    }

    @Test
    public void tappingACheckboxPastTheToppingsMaximumLeavesItUnchecked() {
        ZMenuItem dish = loadComboMenu();
        // Changed before the combo page opens, so the page that is built later reads a maximum of
        // 1.
        dish.getGroups().get(1).setMax(1); // Toppings: at most one
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComboCustomisationActivity.class)
                .putExtra(ComboCustomisationActivity.ITEM_ID_EXTRA, "combo-1").putExtra("currency", "$").putExtra("tax_string", "incl. taxes");
        ComboCustomisationActivity comboPage = Robolectric.buildActivity(ComboCustomisationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        comboPage.onComboItemChanged(0, dish);
        // Same open path as the first test: combo page, onComboItemChanged, then the recorded
        // intent.
        MenuCustomizationActivity page = Robolectric.buildActivity(MenuCustomizationActivity.class, shadowOf(comboPage).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = page.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        // Position 4 is the toppings choices row, as in the first test.
        ChooseManyViewHolder toppings = (ChooseManyViewHolder) list.findViewHolderForAdapterPosition(4);
        // performClick on the first row ticks Olives and uses up the one allowed pick.
        toppings.checkboxGroup.getChildAt(0).performClick(); // Olives, the one allowed
        shadowOf(Looper.getMainLooper()).idle();

        // A finger on Corn's checkbox itself: down and up on the row at the box's centre.
        ZCheckLabel<?> corn = (ZCheckLabel<?>) toppings.checkboxGroup.getChildAt(1);
        // The box centre comes from its position inside its parent plus half its size; for
        // example, a box at left 40 and width 48 gives x = 64.
        float x = corn.checkBox.getLeft() + corn.checkBox.getWidth() / 2f;
        float y = corn.checkBox.getTop() + corn.checkBox.getHeight() / 2f;
        // In MotionEvent.obtain(downTime, eventTime, action, x, y, metaState), both events share
        // downTime 0 and the up comes 10 ms later, so together they form a tap.
        corn.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Unlike performClick, this tap goes through the row's own touch handling, which is the
        // path the test exercises.
        corn.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        // Corn stays unticked, and the toast names the maximum of 1 set at 175.
        assertFalse(corn.checked);
        assertEquals("Choose up to 1 options", ShadowToast.getTextOfLatestToast());
    }
}
