/*
 * Declares the base binding for a layout with a single LinearLayout container; it holds the
 * ContentLayoutViewModel field, which subclasses must set through setViewModel.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.content.ContentLayoutViewModel;

public abstract class ContentLayoutBinding extends ViewDataBinding {
  public final LinearLayout container;

  public ContentLayoutViewModel mViewModel;

  public ContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(ContentLayoutViewModel viewModel);
}
