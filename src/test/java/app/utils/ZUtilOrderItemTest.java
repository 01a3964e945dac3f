/*
 * Builds order items from a pizza menu item with one topping group and checks two things. Only
 * selected choices are kept. The quantity flag picks either one piece or the item's own quantity,
 * and the total cost follows it.
 */
package app.utils;

import static org.junit.Assert.assertEquals;

import com.library.zomato.ordering.data.OrderItem;
import com.library.zomato.ordering.data.ZMenuGroup;
import com.library.zomato.ordering.data.ZMenuItem;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** The cart line built from a menu item: its quantity rule and the choices it keeps. */
public class ZUtilOrderItemTest {

    /**
     * Menu item with an id, a unit price and a selection flag, the fields the conversion reads.
     */
    private static ZMenuItem menuItem(String id, double price, boolean selected) {
        ZMenuItem item = new ZMenuItem();
        item.setId(id);
        item.setPrice(price);
        item.isSelected = selected;
        return item;
    }

    @Test
    public void keepsOnlySelectedChoicesAndTakesOnePieceWhenQuantityIsIgnored() {
        ZMenuItem pizza = menuItem("7", 100.0, false);
        pizza.setQuantity(3);
        ZMenuGroup toppings = new ZMenuGroup();
        toppings.setId("toppings");
        // Cheese is selected and olives are not, so only cheese should survive.
        toppings.setItems(new ArrayList<>(Arrays.asList(menuItem("cheese", 20.0, true), menuItem("olives", 15.0, false))));
        pizza.setGroups(new ArrayList<>(Arrays.asList(toppings)));

        // true ignores the stored quantity of 3: one piece at 100.0. The total stays 100.0, not
        // 120.0, so the selected cheese's 20.0 is not added to it.
        OrderItem single = ZUtil.createOrderItemFromMenuItem(pizza, true);
        assertEquals(1, single.getQuantity());
        assertEquals(100.0, single.getTotal_cost(), 0.0);
        assertEquals(1, single.getGroups().get(0).getItems().size());
        assertEquals("cheese", single.getGroups().get(0).getItems().get(0).getItem_id());

        // false keeps the quantity: 3 × 100.0 = 300.0.
        OrderItem three = ZUtil.createOrderItemFromMenuItem(pizza, false);
        assertEquals(3, three.getQuantity());
        assertEquals(300.0, three.getTotal_cost(), 0.0);
    }
}
