/*
 * Pairs the FrameLayout container of a rating button with the SelectableItem it displays, leaving
 * setItem to the subclass that renders it.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.client.main.rating.buttons.SelectableItem;

/**
 * Binding of a selectable rating button (layout rating_button_item): the framed button and its item.
 */
public abstract class SelectableItemBindingBase extends ViewDataBinding {
  @Bindable public SelectableItem item;
  public final FrameLayout container;

  public SelectableItemBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout container) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
  }

  public abstract void setItem(@Nullable SelectableItem item);
}
