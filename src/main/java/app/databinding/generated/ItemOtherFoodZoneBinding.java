/*
 * Abstract binding for the item_other_food_zone layout. It exposes the icon-font text view as
 * textView and holds the bound CollectionItemViewModel in mData, which getData returns. bind
 * attaches the binding to an already inflated view; setData is left to the subclass, which also
 * watches the model for changes.
 */
package app.databinding.generated;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.nitro.textViewNew.NitroIconFontTextView;

import app.databinding2.R_Layout;
import galvotro.viewmodel.CollectionItemViewModel;

public abstract class ItemOtherFoodZoneBinding extends ViewDataBinding {
  public final NitroIconFontTextView textView;

  public CollectionItemViewModel mData;

  public ItemOtherFoodZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NitroIconFontTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setData(CollectionItemViewModel data);

  public CollectionItemViewModel getData() {
    return mData;
  }

  public static ItemOtherFoodZoneBinding bind(View view) {
    return (ItemOtherFoodZoneBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R_Layout.item_other_food_zone);
  }
}
