package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.lib.snippets.RatingSnippetItem;

import app.home.carousel.renderers.GoldRestaurantRenderer;

/**
 * Data binding for the gold plan restaurant layout. It holds a rating snippet item inside a
 * relative layout container, bound to a gold restaurant renderer.
 */
public abstract class GoldPlanBinding extends ViewDataBinding {
  @NonNull public static GoldPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates layout_gold_plan_res with the default binding component. With a null parent, the
    // view is returned unattached.
    return (GoldPlanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_gold_plan_res, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Bindable public GoldRestaurantRenderer data;
  public final RatingSnippetItem ratingItem;
  public final RelativeLayout container;

  /**
   * The rating item and container are resolved from the layout before construction and kept in
   * final fields.
   */
  public GoldPlanBinding(Object bindingComponent, View root, int localFieldCount,
      RatingSnippetItem ratingItem, RelativeLayout container) {
    super(bindingComponent, root, localFieldCount);
    this.ratingItem = ratingItem;
    this.container = container;
  }

  /**
   * Abstract and null-accepting; the concrete subclass supplies the body.
   */
  public abstract void setData(@Nullable GoldRestaurantRenderer data);
}
