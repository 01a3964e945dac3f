/*
 * Declares the typed handle for a tag row: primary and secondary text views plus the bound
 * CardLayout, with setItem left to a subclass; it has no bind or inflate method of its own.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.restaurant.feed.tag.CardLayout;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

public abstract class TagRowBaseBinding extends ViewDataBinding {
  public final NitroTextView primaryText;

  public final NitroTextView secondaryText;

  public CardLayout mItem;

  public TagRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NitroTextView primaryText, NitroTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setItem(CardLayout item);
}
