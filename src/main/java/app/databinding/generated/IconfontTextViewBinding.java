/*
 * Abstract binding for the item_iconfont_textview layout that holds one TextViewModel in mItem.
 * bind attaches it to an already inflated view through the default component, and the subclass's
 * setItem stores the model and schedules a rebind.
 */
package app.databinding.generated;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding2.R_Layout;
import galvotro.viewmodel.TextViewModel;

public abstract class IconfontTextViewBinding extends ViewDataBinding {
  public TextViewModel mItem;

  public IconfontTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(TextViewModel item);

  public static IconfontTextViewBinding bind(View view) {
    return (IconfontTextViewBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R_Layout.item_iconfont_textview);
  }
}
