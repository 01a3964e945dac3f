/*
 * Gets the data item behind a clicked list row or button.
 */
package app.settings.callback;

import com.application.zomato.settings.generic.data.NitroListItemData;

public interface ItemClickCallback extends BaseCallback {

    void onItemClicked(NitroListItemData item);

}
