/*
 * Abstract binding for the user_been_here_item layout, holding an icon font, a title, a restaurant
 * snippet, an action button and a BeenHereItemViewModel slot that the concrete subclass assigns
 * through setViewModel. inflate creates the layout through the default binding component and casts
 * the result to this type.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.android.buttons.ZTextButton;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.snippets.restaurant.NitroRestaurantSnippet;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import user.beenhere.item.BeenHereItemViewModel;

public abstract class RestaurantBindingBase extends ViewDataBinding {

    public BeenHereItemViewModel mViewModel;
    public final IconFont icon;
    public final NitroTextView titleText;
    public final NitroRestaurantSnippet restaurantSnippet;
    public final ZTextButton actionButton;

    /**
     * The int is the observed-field count forwarded to ViewDataBinding; the four views are stored
     * in parameter order as icon, title, snippet and action button.
     */
    public RestaurantBindingBase(Object obj, View view, int i, IconFont iconFont, NitroTextView nitroTextView, NitroRestaurantSnippet nitroRestaurantSnippet, ZTextButton zTextButton) {
        super(obj, view, i);
        this.icon = iconFont;
        this.titleText = nitroTextView;
        this.restaurantSnippet = nitroRestaurantSnippet;
        this.actionButton = zTextButton;
    }

    public static RestaurantBindingBase inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (RestaurantBindingBase) ViewDataBinding.inflateInternal(layoutInflater, R.layout.user_been_here_item, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(BeenHereItemViewModel beenHereItemViewModel);
}
