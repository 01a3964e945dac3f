package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;

/**
 * Data binding for the list_item_dummy layout, with no view references and no bindable data.
 */
public abstract class DummyListItemBinding extends ViewDataBinding {
  @NonNull public static DummyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates list_item_dummy with the default binding component. When parent is null, nothing is
    // attached, whatever attachToParent says.
    return (DummyListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_dummy, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public DummyListItemBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

}
