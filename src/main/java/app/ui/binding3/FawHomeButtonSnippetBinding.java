package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZButton;

import d.c.a.v.fawbutton.FawHomeButtonsViewModel;

/**
 * Data binding for the home button snippet layout. It holds a primary and a secondary ZButton and
 * a bindable button view model.
 */
public abstract class FawHomeButtonSnippetBinding extends ViewDataBinding {
  @NonNull public static FawHomeButtonSnippetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates layout_faw_home_button_snippet with the default binding component. The inflated
    // root is added to parent only when parent is non-null and attachToParent is true.
    return (FawHomeButtonSnippetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_faw_home_button_snippet, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Bindable public FawHomeButtonsViewModel data;
  public final ZButton primaryButton;
  public final ZButton secondaryButton;

  /**
   * The two buttons come from the inflated layout, and the superclass keeps the root view.
   */
  public FawHomeButtonSnippetBinding(Object bindingComponent, View root, int localFieldCount,
      ZButton primaryButton, ZButton secondaryButton) {
    super(bindingComponent, root, localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  /**
   * Abstract and null-accepting; the concrete subclass supplies the body.
   */
  public abstract void setData(@Nullable FawHomeButtonsViewModel data);
}
