/*
 * Abstract data-binding base for a layout with a page header, an empty-state view and a progress
 * view, bound to a SeatedFlowViewModel. It keeps the three views as final fields and registers the
 * header as a contained binding; subclasses store the model and schedule a rebind in setViewModel.
 */
package app.booking.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.book.seated.SeatedFlowViewModel;
import app.ui.databinding.PageHeaderBinding2;

import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.progressView.ZProgressView;

public abstract class ListContentBinding extends ViewDataBinding {
  public final PageHeaderBinding2 header;

  public final NoContentView noContentView;

  public final ZProgressView progressView;

  /**
   * Null until setViewModel stores a model.
   */
  public SeatedFlowViewModel mViewState;

  public ListContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageHeaderBinding2 header,
      com.zomato.ui.android.emptyStates.NoContentView noContentView,
      ZProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    setContainedBinding(header);
    this.noContentView = noContentView;
    this.progressView = progressView;
  }

  public abstract void setViewModel(SeatedFlowViewModel viewState);
}
