/*
 * Abstract binding for the action button snippet layout that holds an ActionButtonViewModel
 * variable, which subclasses supply through the abstract setItem. The static inflate inflates
 * LayoutResources.snippet_action_button with the default binding component and casts the result to
 * this type.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actionbutton.ActionButtonViewModel;
import app.databinding.LayoutResources;

public abstract class HeaderBinding extends ViewDataBinding {
  // variables
  public ActionButtonViewModel actionItem;

  /**
   * Exposes no view fields; only the root and local field count are passed up.
   */
  public HeaderBinding(Object bindingComponent, android.view.View root, int localFieldCount
  ) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setItem(ActionButtonViewModel item);

  public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
                                      boolean attachToRoot) {
    DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (HeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.databinding.LayoutResources.snippet_action_button, root, attachToRoot, component);
  }
}
