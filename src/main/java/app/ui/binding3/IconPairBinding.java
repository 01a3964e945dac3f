package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.iconFonts.IconFont;

import app.restaurant.header.UserRecommendationViewModel;

/**
 * Data binding for a layout with two icon fonts inside one linear layout, carrying a bindable user
 * recommendation view model. No setter for that model is declared here.
 */
public abstract class IconPairBinding extends ViewDataBinding {
  @Bindable public UserRecommendationViewModel data;
  public final LinearLayout container;
  public final IconFont leftIcon;
  public final IconFont rightIcon;

  public IconPairBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout container, IconFont leftIcon, IconFont rightIcon) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

}
