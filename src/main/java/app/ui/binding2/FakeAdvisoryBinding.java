/*
 * Declares the typed handle for the fake review advisory row: an image view, title and subtitle
 * text views, and the bound FakeReviewAdvisoryViewModel. setItem is left to a subclass. bind(View)
 * wraps an already inflated view of that row's layout with the default binding component.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.LayoutIds;
import app.restaurant.feed.FakeReviewAdvisoryViewModel;
import com.zomato.ui.android.imageViews.ZImageView;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class FakeAdvisoryBinding extends ViewDataBinding {
  public final ZImageView imageView;

  public final ZTextView subtitleText;

  public final ZTextView titleText;

  public FakeReviewAdvisoryViewModel mItem;

  public FakeAdvisoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZImageView imageView, ZTextView subtitleText, ZTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setItem(FakeReviewAdvisoryViewModel item);

  public static FakeAdvisoryBinding bind(View view) {
    return (FakeAdvisoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.item_fake_advisory);
  }
}
