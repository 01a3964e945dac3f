/*
 * Declares the typed handle for the daily menu section row. It holds the price and title text
 * views and the current item, and leaves setItem to a subclass. bind(View) wraps an already
 * inflated view of that row's layout using the default binding component.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.LayoutIds;
import app.restaurant.feed.DailyMenuSectionItem;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class DailyMenuSectionBinding extends ViewDataBinding {
  public final ZTextView priceText;

  public final ZTextView titleText;

  public DailyMenuSectionItem mItem;

  public DailyMenuSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZTextView priceText, ZTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.titleText = titleText;
  }

  public abstract void setItem(DailyMenuSectionItem item);

  public static DailyMenuSectionBinding bind(View view) {
    return (DailyMenuSectionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.item_daily_menu_section);
  }
}
