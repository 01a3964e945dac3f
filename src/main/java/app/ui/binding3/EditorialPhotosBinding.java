/*
 * Data binding for the editorial photo pager layout. It holds a non-swiping view pager, its page
 * indicator, and left and right icons, all bound to a photo pager view model.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.library.zomato.ordering.login.ViewPagerIndicator;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.zViewPager.NoSwipeViewPager;

import app.editorial.review.ui.PhotoPagerViewModel;

public abstract class EditorialPhotosBinding extends ViewDataBinding {
  @NonNull public static EditorialPhotosBinding bind(@NonNull View view) {
    // Binds an already inflated view against the editorial_photos_view_pager layout using the
    // default component. The cast relies on that layout producing this binding class.
    return (EditorialPhotosBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.editorial_photos_view_pager);
  }
  @Bindable public PhotoPagerViewModel data;
  public final IconFont leftIcon;
  public final IconFont rightIcon;
  public final ViewPagerIndicator indicator;
  public final NoSwipeViewPager pager;

  /**
   * Child views arrive already resolved from the layout and are kept in final fields, so they
   * cannot be swapped after construction.
   */
  public EditorialPhotosBinding(Object bindingComponent, View root, int localFieldCount,
      IconFont leftIcon, IconFont rightIcon, ViewPagerIndicator indicator,
      NoSwipeViewPager pager) {
    super(bindingComponent, root, localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.indicator = indicator;
    this.pager = pager;
  }

  /**
   * Abstract and null-accepting; the concrete subclass supplies how the model is applied.
   */
  public abstract void setData(@Nullable PhotoPagerViewModel data);
}
