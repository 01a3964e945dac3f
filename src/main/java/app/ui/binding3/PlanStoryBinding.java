package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import plan.viewmodel.ImageCaptionViewModel;

/**
 * Data binding for the plan story item. It holds an anchor view, a title, a subtitle, an icon and
 * a relative layout container, bound to an image caption view model.
 */
public abstract class PlanStoryBinding extends ViewDataBinding {
  @NonNull public static PlanStoryBinding bind(@NonNull View view) {
    // Binds an already inflated view against the item_plan_story layout using the default
    // component. The cast relies on that layout producing this binding class.
    return (PlanStoryBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.item_plan_story);
  }
  @Bindable public ImageCaptionViewModel data;
  public final View anchor;
  public final NitroTextView title;
  public final ImageView icon;
  public final RelativeLayout container;
  public final NitroTextView subtitle;

  /**
   * anchor is typed as a plain View, so only View methods are available on it without a cast.
   */
  public PlanStoryBinding(Object bindingComponent, View root, int localFieldCount, View anchor,
      NitroTextView title, ImageView icon, RelativeLayout container, NitroTextView subtitle) {
    super(bindingComponent, root, localFieldCount);
    this.anchor = anchor;
    this.title = title;
    this.icon = icon;
    this.container = container;
    this.subtitle = subtitle;
  }

  /**
   * Abstract and null-accepting; the concrete subclass supplies the body.
   */
  public abstract void setData(@Nullable ImageCaptionViewModel data);
}
