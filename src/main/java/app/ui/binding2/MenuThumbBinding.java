/*
 * Abstract base for the menu thumbnail binding: it holds the MenuThumbItem and the action button,
 * divider and title views. The subclass constructor passes these views in; ItemResMenuThumbBinding
 * takes them from mapped indices 2, 3 and 1.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.restaurant.feed.MenuThumbItem;
import app.ui.databinding2.LayoutIds;
import com.zomato.ui.android.buttons.ZTextButton;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class MenuThumbBinding extends ViewDataBinding {
    // variables
    public MenuThumbItem data;
    // views
    public final ZTextButton actionButton;
    public final NitroZSeparator divider;
    public final ZTextView titleView;

    public MenuThumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ZTextButton actionButton, NitroZSeparator divider, ZTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.divider = divider;
        this.titleView = titleView;
    }

    /**
     * Binds an existing root of the item_res_menu_thumb layout with the default component and
     * casts the result to this type.
     */
    public static MenuThumbBinding bindMenuThumb(View root) {
        return (MenuThumbBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, LayoutIds.item_res_menu_thumb);
    }

    public abstract void setMenuThumbData(MenuThumbItem data);
}
