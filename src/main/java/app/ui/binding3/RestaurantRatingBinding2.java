/*
 * Holds a star rating bar and two buttons from the item_res_rating layout, together with a
 * RestaurantRatingViewModel that getViewModel reads back. bind attaches the binding to a view
 * already inflated from that layout, using the default component.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.restaurant.header.RestaurantRatingViewModel;
import androidx.databinding.DataBindingUtil;
import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar;

public abstract class RestaurantRatingBinding2 extends ViewDataBinding {

  public final ZStarRatingBar ratingBar;

  public final ZButton primaryButton;

  public final ZButton secondaryButton;

  public RestaurantRatingViewModel mViewModel;

  public RestaurantRatingBinding2(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ZStarRatingBar ratingBar,
      ZButton primaryButton,
      ZButton secondaryButton) {

    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setViewModel(RestaurantRatingViewModel mViewModel);

  public RestaurantRatingViewModel getViewModel() {
      // Returns the field as stored; this class never assigns it, so it is null until setViewModel
      // or other code writes it.
      return mViewModel;
  }

  public static RestaurantRatingBinding2 bind(View view) {
    return (RestaurantRatingBinding2) ViewDataBinding.bind(
        DataBindingUtil.getDefaultComponent(), view, R.layout.item_res_rating);
  }
}
