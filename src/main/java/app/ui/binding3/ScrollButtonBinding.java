package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.atom.ZButton;

import app.nps.review.NpsReviewPageViewModel;

/**
 * Data binding for a scrolling page with a linear layout container and a button, bound to an NPS
 * review page view model.
 */
public abstract class ScrollButtonBinding extends ViewDataBinding {
  @Bindable public NpsReviewPageViewModel data;
  public final ZButton button;
  public final LinearLayout container;
  public final ScrollView scrollView;

  /**
   * The button, container and scroll view are resolved from the layout before construction.
   */
  public ScrollButtonBinding(Object bindingComponent, View root, int localFieldCount,
      ZButton button, LinearLayout container, ScrollView scrollView) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
    this.container = container;
    this.scrollView = scrollView;
  }

  /**
   * Abstract and null-accepting; the concrete subclass supplies the body.
   */
  public abstract void setData(@Nullable NpsReviewPageViewModel data);
}
