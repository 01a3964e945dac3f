/*
 * Builds the list for the final delete-account page. It holds a header with the warning title and
 * subtext, then a delete button row and a back-to-settings row, neither selected nor clickable.
 * The list is stored in the static deleteAccountItems field and also returned, so each call
 * replaces the earlier list. The other static lists are not touched here.
 */
package app.settings.deleteaccount;

import com.application.zomato.R;
import com.application.zomato.settings.generic.data.NitroListItemData;
import com.application.zomato.settings.generic.data.NitroPageHeaderData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import app.resources3.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class DeleteAccountItems {

    public static List<CustomRecyclerViewData> pageItems;
    public static List<CustomRecyclerViewData> secondaryItems;
    public static List<CustomRecyclerViewData> tertiaryItems;
    public static List<CustomRecyclerViewData> quaternaryItems;
    public static List<CustomRecyclerViewData> auxiliaryItems;
    public static List<CustomRecyclerViewData> deleteAccountItems;

    public static List<CustomRecyclerViewData> buildDeleteAccountItems(){
        /*
          Final delete account page items, 5 and 14 are the item types used by the adapter
         */
        deleteAccountItems = new ArrayList<>();

        NitroPageHeaderData headerData = new NitroPageHeaderData(ResourceUtils.getString(R.string.you_are_about_to_delete_your_account), ResourceUtils.getString(R.string.app_final_delete_page_subtext));
        deleteAccountItems.add(headerData);

        // The two rows differ in text, in the constructor's last argument (12 here, 13 below) and
        // in type (5 here, 14 below).
        NitroListItemData buttonData = new NitroListItemData(ResourceUtils.getString(R.string.delete_my_account_now),"",12);
        buttonData.selected = false;
        buttonData.clickable = false;
        buttonData.setType(5);
        deleteAccountItems.add(buttonData);

        NitroListItemData textButtonData = new NitroListItemData(ResourceUtils.getString(R.string.back_to_Settings),"",13);
        textButtonData.selected = false;
        textButtonData.clickable = false;
        textButtonData.setType(14);
        deleteAccountItems.add(textButtonData);
        return deleteAccountItems;
    }
}
