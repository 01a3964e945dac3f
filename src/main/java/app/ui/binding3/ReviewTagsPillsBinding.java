/*
 * Holds the FlowLayout of the item_restaurant_review_tags_pills layout and a
 * ReviewTagsPillViewModel. bind attaches the binding to an inflated view of that layout through
 * the default component, and getViewModel reads the stored model back.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.restaurant.header.ReviewTagsPillViewModel;
import androidx.databinding.DataBindingUtil;
import com.application.zomato.R;
import com.zomato.ui.lib.molecules.FlowLayout;

public abstract class ReviewTagsPillsBinding extends ViewDataBinding {
  public final FlowLayout flowLayout;

  public ReviewTagsPillViewModel mViewModel;

  public ReviewTagsPillsBinding(
      Object _bindingComponent, View _root, int _localFieldCount, FlowLayout flowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
  }

  public abstract void setViewModel(ReviewTagsPillViewModel vm);

  public ReviewTagsPillViewModel getViewModel() {
      // Null until a subclass's setViewModel or other code writes mViewModel, since this class
      // never assigns it.
      return mViewModel;
  }

  public static ReviewTagsPillsBinding bind(View view) {
    return (ReviewTagsPillsBinding) ViewDataBinding.bind(
        DataBindingUtil.getDefaultComponent(),
        view,
        R.layout.item_restaurant_review_tags_pills);
  }
}
