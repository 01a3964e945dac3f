package app.ui.binding3;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.restaurant.header.ResBeenHereViewModel;

/**
 * Data binding for a layout with one icon font and two text views (primary and secondary),
 * carrying a bindable view model. No setter for that model is declared here.
 */
public abstract class IconTextBinding extends ViewDataBinding {
  @Bindable public ResBeenHereViewModel data;
  public final IconFont icon;
  public final NitroTextView primaryText;
  public final NitroTextView secondaryText;

  public IconTextBinding(Object bindingComponent, View root, int localFieldCount, IconFont icon,
      NitroTextView primaryText, NitroTextView secondaryText) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

}
