/*
 * Reads buffet details out of a nested bundle and turns each buffet item into a daily menu row
 * whose first text is the currency-prefixed price. The bundle fields are read before the loop
 * because the row text needs the currency, and any key that is absent keeps its empty-string
 * default.
 */
package app.buffet;

import android.os.Bundle;

import com.application.zomato.R;
import com.zomato.restaurantkit.newRestaurant.models.BuffetMenuItem;
import com.zomato.restaurantkit.newRestaurant.models.kt.DailyMenuSectionData;
import com.zomato.ui.lib.utils.rv.ViewModel;

import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.restaurant.feed.DailyMenuSectionItem;

import java.util.ArrayList;

public class BuffetMenuViewModel extends ViewModel {

    public ArrayList<BuffetMenuItem> buffetItems;
    public ArrayList<DailyMenuSectionItem> menuItems;

    public String currency = "";
    public String restaurantName = "";
    public String restaurantAddress = "";
    public String sectionTitle = "";
    public String sectionDescription = "";
    public String description = "";

    /**
     * Everything sits under the BuffetBundle key; without it buffetItems stays null and menuItems
     * is never created, so callers see null rather than an empty list.
     */
    public BuffetMenuViewModel(Bundle bundle) {
        Bundle buffetBundle = bundle.getBundle("BuffetBundle");
        if (buffetBundle != null) {
            if (buffetBundle.containsKey("BuffetDetails"))
                buffetItems = (ArrayList<BuffetMenuItem>) buffetBundle.getSerializable("BuffetDetails");

            if (buffetBundle.containsKey("Currency"))
                currency = buffetBundle.getString("Currency");

            if (buffetBundle.containsKey("ResName"))
                restaurantName = buffetBundle.getString("ResName");

            if (buffetBundle.containsKey("ResAddress"))
                restaurantAddress = buffetBundle.getString("ResAddress");

            if (buffetBundle.containsKey("SectionTitle"))
                sectionTitle = buffetBundle.getString("SectionTitle");

            if (buffetBundle.containsKey("SectionDescription"))
                sectionDescription = buffetBundle.getString("SectionDescription");

            if (buffetBundle.containsKey("Description"))
                description = buffetBundle.getString("Description");
        }

        if(!ListUtils.isNullOrEmpty(buffetItems)) {
            menuItems = new ArrayList<>(buffetItems.size());

            StringBuilder priceBuilder = new StringBuilder();

            for (BuffetMenuItem finalItem : buffetItems) {
                if(finalItem != null) {
                    // One builder is reused across items, so it is cleared first; otherwise each
                    // price would carry the text of the ones before it.
                    priceBuilder.setLength(0);
                    String taxExtra = " ";
                    // Currency and price are joined with no separator, e.g. currency "$" and price
                    // 20 give "$20"; tax-extra items then gain a space and the plus_tax string.
                    priceBuilder.append(currency).append(finalItem.getPrice());

                    if (finalItem.isTaxExtra()) {
                        priceBuilder.append(new StringBuilder(taxExtra).append(ResourceUtils.getString(R.string.plus_tax)).toString());
                    }

                    // Null items are skipped, so menuItems can be shorter than buffetItems; the
                    // price text takes the first argument, an empty string the second and the item
                    // details the third.
                    menuItems.add(new DailyMenuSectionItem(new DailyMenuSectionData(priceBuilder.toString(), "", finalItem.getDetails())));
                }
            }
        }

    }
}
