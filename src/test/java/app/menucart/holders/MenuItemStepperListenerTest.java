/*
 * Builds a row that holds only a ZStepper carrying the id ViewIds.dish_stepper, wraps it in a
 * MenuItemHolder, binds a dish, then clicks the stepper's add and remove buttons. The listener
 * records which callback each click reaches, and the expected order shows add reaching
 * onCountChanged and remove reaching onStepperAdd. The remaining listener methods are left empty
 * because these clicks are not expected to reach them.
 */
package app.menucart.holders;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.library.zomato.ordering.data.ZMenuItem;
import com.library.zomato.ordering.menucart.rv.data.MenuItemData;
import com.zomato.ui.lib.molecules.ZStepper;

import app.resources3.ResourceUtils;
import app.view.ids.ViewIds;

/** A recommended dish's stepper: + reaches the menu's add (onCountChanged), - its remove (onStepperAdd). */
@RunWith(RobolectricTestRunner.class)
public class MenuItemStepperListenerTest {

    @Test
    public void plusAddsAndMinusRemoves() {
        // The static ResourceUtils.context is assigned before any view is built.
        ResourceUtils.context = RuntimeEnvironment.getApplication();
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        // The row contains only the stepper, so the holder finds nothing else.
        FrameLayout row = new FrameLayout(context);
        ZStepper stepper = new ZStepper(context);
        // The holder reaches the stepper through this id.
        stepper.setId(ViewIds.dish_stepper);
        row.addView(stepper);
        final List<String> calls = new ArrayList<>();
        MenuItemHolder holder = new MenuItemHolder(row, new MenuItemHolder.MenuItemListener() {
            @Override
            public void onDishActionClicked(String dishId, String restaurantId, String dishName, String dishSource) {
            }

            @Override
            public void onImageClicked(MenuItemData menuItemData, int position, boolean isExpandState) {
            }

            @Override
            public void onItemClick(MenuItemData menuItemData) {
            }

            @Override
            public void onDetailClick(MenuItemData menuItemData) {
            }

            @Override
            public void onCustomiseClick(MenuItemData menuItemData) {
            }

            @Override
            public void onTailClick(String menuId) {
            }

            @Override
            public void onStepperAdd(MenuItemData menuItemData, int menuCartResId) {
                // The minus button is the one that reaches onStepperAdd, so it records "remove".
                calls.add("remove");
            }

            @Override
            public void onCountChanged(MenuItemData menuItemData, int quantity) {
                // The plus button is the one that reaches onCountChanged, so it records "add".
                calls.add("add");
            }
        });
        // The dish needs an id, a name and prices so it can be bound; its values are otherwise
        // arbitrary.
        ZMenuItem dish = new ZMenuItem();
        dish.setId("10011");
        dish.setName("Paneer Tikka");
        dish.setPrice(240);
        dish.setMinPrice(240);
        // The item is bound before the clicks so each callback has a MenuItemData to act on.
        holder.setMenuItem(new MenuItemData(dish, "₹", false, 1, false, true, false, false, false, 0, "Starters",
                null, null, null, true, 0, true, null, null, null));

        // Plus first, then minus; the assertion checks this order.
        stepper.addButton.performClick();
        stepper.removeButton.performClick();

        assertEquals(Arrays.asList("add", "remove"), calls);
    }
}
