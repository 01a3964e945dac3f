package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.atom.ZIconFontTextView;

import app.nps.review.NpsReviewViewModel;

/**
 * Data binding for an icon with an overlay and a progress bar, all inside a frame layout, bound to
 * an NPS review view model.
 */
public abstract class IconProgressBinding extends ViewDataBinding {
  @Bindable public NpsReviewViewModel data;
  public final FrameLayout container;
  public final ZIconFontTextView icon;
  public final FrameLayout overlay;
  public final ProgressBar progress;

  /**
   * The four views come from the inflated layout and are fixed for the binding's lifetime.
   */
  public IconProgressBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout container, ZIconFontTextView icon, FrameLayout overlay, ProgressBar progress) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.icon = icon;
    this.overlay = overlay;
    this.progress = progress;
  }

  /**
   * Abstract and null-accepting; the concrete subclass supplies the body.
   */
  public abstract void setData(@Nullable NpsReviewViewModel data);
}
