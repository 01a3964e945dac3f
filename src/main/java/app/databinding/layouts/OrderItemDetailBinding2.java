/*
 * Abstract binding for the order item detail layout that exposes five ZTextView fields and one
 * rounded image view, and holds an OrderItemDetailViewModel variable. Subclasses pass the views in
 * through the constructor and implement setItem. The static inflate inflates
 * LayoutResources.order_item_detail with the default binding component and casts the result to
 * this type.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutResources;
import app.orderstatus.itemdetail.OrderItemDetailViewModel;

import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class OrderItemDetailBinding2 extends ViewDataBinding {
  // views
  public final com.zomato.ui.lib.atom.ZTextView titleText;
  public final com.zomato.ui.lib.atom.ZTextView subtitleText;
  public final com.zomato.ui.lib.atom.ZTextView amountText;
  public final com.zomato.ui.lib.atom.ZTextView statusText;
  public final com.zomato.ui.lib.atom.ZTextView detailText;
  public final com.zomato.ui.lib.atom.ZRoundedImageView imageView;
  // variables
  public OrderItemDetailViewModel orderItemData;

  /**
   * Views are stored in the order given: title, subtitle, amount, status, detail, then image. All
   * five text views share one type, so a subclass that passes them in the wrong order still
   * compiles.
   */
  public OrderItemDetailBinding2(Object bindingComponent, android.view.View root, int localFieldCount
  ,final com.zomato.ui.lib.atom.ZTextView titleText, final com.zomato.ui.lib.atom.ZTextView subtitleText, final com.zomato.ui.lib.atom.ZTextView amountText, final com.zomato.ui.lib.atom.ZTextView statusText, final com.zomato.ui.lib.atom.ZTextView detailText, final com.zomato.ui.lib.atom.ZRoundedImageView imageView) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.detailText = detailText;
    this.imageView = imageView;
  }

  public abstract void setItem(OrderItemDetailViewModel item);

  public static OrderItemDetailBinding2 inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot) {
    DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (OrderItemDetailBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.databinding.LayoutResources.order_item_detail, root, attachToRoot, component);
  }
}
