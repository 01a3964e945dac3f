package app.ui.binding3;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.atom.ZButton;

import app.restaurant.header.DeepLinkButtonVM;

/**
 * Abstract data binding for a layout holding one ZButton, with a bindable deep-link button view
 * model. No setter for that model is declared here.
 */
public abstract class ButtonBinding extends ViewDataBinding {
  @Bindable public DeepLinkButtonVM data;
  public final ZButton button;

  public ButtonBinding(Object bindingComponent, View root, int localFieldCount, ZButton button) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
  }

}
