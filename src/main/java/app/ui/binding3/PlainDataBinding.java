package app.ui.binding3;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.feed.items.ExpertSubzoneViewModel;

/**
 * Data binding with no view references, only a bindable expert subzone view model. It declares no
 * setter.
 */
public abstract class PlainDataBinding extends ViewDataBinding {
  @Bindable public ExpertSubzoneViewModel data;

  public PlainDataBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

}
