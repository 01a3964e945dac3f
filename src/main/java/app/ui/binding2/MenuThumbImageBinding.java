package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.restaurant.feed.MenuThumbItem;
import com.zomato.ui.lib.atom.ZTextView;

/**
 * Base of the menu thumbnails strip (layout_menu_thumb_image), the include of the menu thumb row
 * (ItemResMenuThumbBinding): one image a menu page and the "see all" label.
 */
public abstract class MenuThumbImageBinding extends ViewDataBinding {
    public MenuThumbItem mMenuThumbItem;
    public final ImageView[] pageImages;
    public final ZTextView seeAllText;

    public MenuThumbImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView[] pageImages, ZTextView seeAllText) {
        super(bindingComponent, root, localFieldCount);
        this.pageImages = pageImages;
        this.seeAllText = seeAllText;
    }

    public abstract void setMenuThumbItem(MenuThumbItem menuThumbItem);
}
