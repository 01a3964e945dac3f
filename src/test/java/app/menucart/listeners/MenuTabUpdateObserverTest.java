/*
 * Gives a MenuTabFragment a proxy view model and an adapter holding a gold card row, a header and
 * a dish, then passes a new OrderGoldStateData to MenuTabUpdateObserver.onChanged. Afterwards the
 * gold card row is gone and the other two rows remain in their order.
 */
package app.menucart.listeners;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.menu.combo.viewmodel.MenuFpaActions;
import app.menu.offers.MenuRvDataBuilder;
import com.library.zomato.ordering.menucart.gold.data.GoldCardRVData;
import com.library.zomato.ordering.menucart.gold.data.OrderGoldStateData;
import com.library.zomato.ordering.menucart.views.MenuTabFragment;
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.lib.utils.rv.data.UniversalRvData;
import menu.filter.MenuFilterMatcher;

/** A gold state without a card takes the gold card row out of the menu tab and keeps the rows after it. */
@RunWith(RobolectricTestRunner.class)
public class MenuTabUpdateObserverTest {

    @Test
    public void aGoldStateWithoutACardRemovesTheGoldCardRowAndKeepsTheOthers() {
        final MenuRvDataBuilder filterState = new MenuRvDataBuilder(MenuFilterMatcher.INSTANCE);
        MenuTabFragment fragment = new MenuTabFragment();
        // The proxy answers getFilterState with the builder above and returns null for every other
        // method.
        fragment.setViewModel((MenuFpaActions) Proxy.newProxyInstance(MenuFpaActions.class.getClassLoader(),
                new Class<?>[]{MenuFpaActions.class},
                (proxy, method, args) -> "getFilterState".equals(method.getName()) ? filterState : null));
        UniversalRvData goldCard = new GoldCardRVData(new OrderGoldStateData("", null), 0f, true, null);
        // The two anonymous rows differ only by identity, which is what the final equality
        // compares.
        UniversalRvData header = new UniversalRvData() { };
        UniversalRvData dish = new UniversalRvData() { };
        // The adapter starts empty and its rows are added straight into getItems(), with no change
        // notification.
        UniversalAdapter adapter = new UniversalAdapter(Collections.emptyList());
        adapter.getItems().addAll(Arrays.asList(goldCard, header, dish));
        fragment.setAdapter(adapter);

        new MenuTabUpdateObserver(fragment).onChanged(new OrderGoldStateData("", null));

        // The header and dish keep their order, and only the gold card row is removed.
        assertEquals(Arrays.asList(header, dish), adapter.getItems());
    }
}
