/*
 * Abstract binding for the refer header snippet layout that exposes an AppBarLayout and a Toolbar
 * and holds a SnippetReferHeaderObservable variable, set through the abstract setItem. The static
 * inflate inflates LayoutResources.snippet_refer_header with the default binding component and
 * casts the result to this type.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutResources;
import app.garvonor.ui.header.SnippetReferHeaderObservable;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ReferHeaderBinding extends ViewDataBinding {
  // views
  public final com.google.android.material.appbar.AppBarLayout appBar;
  public final androidx.appcompat.widget.Toolbar toolbar;
  // variables
  public SnippetReferHeaderObservable headerData;

  /**
   * A subclass hands in the app bar and toolbar; the base passes only the root and local field
   * count on to ViewDataBinding.
   */
  public ReferHeaderBinding(Object bindingComponent, android.view.View root, int localFieldCount
  ,final com.google.android.material.appbar.AppBarLayout appBar, final androidx.appcompat.widget.Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  public abstract void setItem(SnippetReferHeaderObservable item);

  public static ReferHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
                                           boolean attachToRoot) {
    DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (ReferHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.databinding.LayoutResources.snippet_refer_header, root, attachToRoot, component);
  }
}
