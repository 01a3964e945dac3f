package app.ui.binding3;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.buttons.ZTextButton;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.separatorNew.NitroZSeparator;

import app.restaurant.feed.SectionFooterViewModel;

/**
 * Data binding for a section footer. It holds an action button with an icon, placed between a top
 * and a bottom separator, and carries a bindable footer view model.
 */
public abstract class SeparatorButtonBinding extends ViewDataBinding {
  @Bindable public SectionFooterViewModel data;
  public final IconFont icon;
  public final NitroZSeparator topSeparator;
  public final ZTextButton actionButton;
  public final NitroZSeparator bottomSeparator;

  /**
   * Views arrive already resolved and stay fixed. No setter for data is declared here.
   */
  public SeparatorButtonBinding(Object bindingComponent, View root, int localFieldCount,
      IconFont icon, NitroZSeparator topSeparator, ZTextButton actionButton,
      NitroZSeparator bottomSeparator) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.topSeparator = topSeparator;
    this.actionButton = actionButton;
    this.bottomSeparator = bottomSeparator;
  }

}
