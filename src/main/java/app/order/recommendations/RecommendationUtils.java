package app.order.recommendations;

import com.library.zomato.ordering.data.ZMenuInfo;
import com.library.zomato.ordering.data.ZMenuItem;

import java.util.List;

/**
 * Helpers for the cart's recommended dishes.
 */
public final class RecommendationUtils {

    private RecommendationUtils() {
    }

    /**
     * Recommended dishes come with the calculate cart reply, outside the menu: they take the
     * menu's currency and its placement, as the menu's own dishes show their prices.
     */
    public static void bindMenuInfo(List<ZMenuItem> items, ZMenuInfo menuInfo) {
        if (items == null || menuInfo == null) {
            return;
        }
        for (ZMenuItem item : items) {
            if (item != null) {
                item.setCurrency(menuInfo.getCurrency());
                item.setIsCurrencySuffix(menuInfo.isCurrencySuffix());
            }
        }
    }
}
