/*
 * Abstract data binding that holds three captured views (action button, icon, toolbar) and a
 * public rating view model field; subclasses implement setViewModel and the binding logic.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZIconFontTextView;

import app.rating.checkbox.InfinityRatingViewModel;

public abstract class ActionBarBinding extends ViewDataBinding {
  public InfinityRatingViewModel viewModel;
  
  public final ZButton actionButton;
  
  public final ZIconFontTextView iconView;
  
  public final Toolbar toolbar;
  
  /**
   * paramInt is passed unchanged to ViewDataBinding as its count of observable local fields.
   */
  public ActionBarBinding(Object paramObject, View paramView, int paramInt, ZButton paramZButton, ZIconFontTextView paramZIconFontTextView, Toolbar paramToolbar) {
    super(paramObject, paramView, paramInt);
    this.actionButton = paramZButton;
    this.iconView = paramZIconFontTextView;
    this.toolbar = paramToolbar;
  }
  
  public abstract void setViewModel(InfinityRatingViewModel paramInfinityRatingViewModel);
}
