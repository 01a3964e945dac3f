/*
 * Abstract base for the menu section header binding: it holds the header item and the single title
 * view. A concrete class such as ItemResMenuSectionHeaderBinding observes the item and writes the
 * view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.restaurant.feed.MenuSectionHeaderItem;
import app.ui.databinding2.LayoutIds;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

public abstract class MenuSectionHeaderBinding extends ViewDataBinding {
    // variables
    public MenuSectionHeaderItem data;
    // views
    public final NitroTextView titleView;

    public MenuSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    NitroTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    /**
     * Binds an existing root of the item_res_menu_section_header layout with the default component
     * and casts the result to this type.
     */
    public static MenuSectionHeaderBinding bindMenuSectionHeader(View root) {
        return (MenuSectionHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, LayoutIds.item_res_menu_section_header);
    }

    public abstract void setMenuSectionHeaderData(MenuSectionHeaderItem data);
}
