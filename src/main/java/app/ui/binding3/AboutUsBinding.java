/*
 * Data binding for the about-us screen. It holds view references for three list items, two linear
 * layouts, a frame and a drawer, plus an included page-header binding. It exposes two bindable
 * view models, whose setters a concrete subclass implements.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.application.zomato.activities.AboutUsActivity;
import com.zomato.ui.android.nitro.tablecell.ZListItem;

import app.pageheader.PageHeaderViewModel;
import app.ui.databinding.PageHeaderBinding2;

public abstract class AboutUsBinding extends ViewDataBinding {
  @Bindable public PageHeaderViewModel data;
  @Bindable public AboutUsActivity.AboutUsViewModel aboutUs;
  public final LinearLayout container;
  public final ZListItem firstItem;
  public final ZListItem secondItem;
  public final FrameLayout frame;
  public final ZListItem thirdItem;
  public final LinearLayout linearContainer;
  public final DrawerLayout drawer;
  public final PageHeaderBinding2 containedBinding;

  public AboutUsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container,
      ZListItem firstItem, ZListItem secondItem, FrameLayout frame, ZListItem thirdItem,
      LinearLayout linearContainer, DrawerLayout drawer, PageHeaderBinding2 containedBinding) {
    // The binding component, root view and local field count go to ViewDataBinding, which owns the
    // binding bookkeeping for the root.
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.frame = frame;
    this.thirdItem = thirdItem;
    this.linearContainer = linearContainer;
    this.drawer = drawer;
    this.containedBinding = containedBinding;
    // The included header binding is stored first and then registered as a contained binding of
    // this one, so it is tied to this binding rather than standing alone.
    setContainedBinding(this.containedBinding);
  }

  /**
   * Both setters are abstract and accept null; the concrete subclass supplies their bodies.
   */
  public abstract void setData(@Nullable PageHeaderViewModel data);
  public abstract void setAboutUs(@Nullable AboutUsActivity.AboutUsViewModel aboutUs);
}
