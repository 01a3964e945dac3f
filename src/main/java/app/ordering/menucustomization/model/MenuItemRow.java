/*
 * Adapts one menu item to the label data that the radio and checkbox cost groups display. The
 * title is the item name and the subtitle is a formatted price. The checked state is read from the
 * item each time it is asked for. Each row also keeps its parent group and the currency settings
 * used for formatting.
 */
package app.ordering.menucustomization.model;

import com.library.zomato.ordering.data.ZMenuGroup;
import com.library.zomato.ordering.data.ZMenuItem;
import com.zomato.ui.android.buttonsNew.ZCheckLabel;

import app.analytics2.OrderUtils;

public class MenuItemRow implements ZCheckLabel.LabelData2 {
    public ZMenuItem item;
    public ZMenuGroup group;
    /**
     * Stays false unless a caller sets it, since nothing here changes it.
     */
    public boolean showSeparator = false;
    public String currency;
    public boolean currencySuffix;


    public MenuItemRow(ZMenuItem item,ZMenuGroup group, String currency, boolean currencySuffix,boolean isChecked) {
        this.item = item;
        this.group = group;
        this.currency = currency;
        this.currencySuffix = currencySuffix;
    }

    /** The menu item of this row, as the customisation screens read it. */
    public ZMenuItem getzMenuItem() {
        return item;
    }

    @Override
    public String getImageUrl() {
        // Option rows carry no image.
        return null;
    }

    @Override
    public CharSequence getTitle() {
        return item.getName();
    }

    @Override
    public CharSequence getSubTitle() {
        double price = item.getPrice();
        // A zero price gives an empty subtitle instead of a formatted zero. For example, 0.0 shows
        // nothing, while 2.5 goes through OrderUtils.formatPrice with the row's currency and
        // suffix flag.
        return price == 0.0 ? "" : OrderUtils.formatPrice(currency, price, currencySuffix);
    }

    @Override
    public boolean isChecked() {
        // Comes from the item rather than a stored flag, so it reflects the item's current
        // selection.
        return item.getIsSelected();
    }

    @Override
    public void setChecked(boolean checked) {

    }

    @Override
    public boolean isShowSeparator() {
        return showSeparator;
    }
}
