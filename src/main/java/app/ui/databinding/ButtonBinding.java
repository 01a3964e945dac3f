/*
 * Abstract data-binding base holding one action button and a RatingReviewViewModel. The concrete
 * subclass passes the button in through the constructor and implements setModel to store the model
 * and schedule a rebind.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.atom.ZButton;

import app.rating2.RatingReviewViewModel;

public abstract class ButtonBinding
  extends ViewDataBinding
{
  public final ZButton actionButton;
  public RatingReviewViewModel model;
  
  public ButtonBinding(Object bindingComponent, View root, int localFieldCount, ZButton actionButton)
  {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
  }
  
  public abstract void setModel(RatingReviewViewModel model);
}
