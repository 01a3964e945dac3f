/*
 * Abstract binding for the payment failure layout that only exposes its views: two buttons, an
 * image view, and title and subtitle text views. The constructor stores each in a final field. It
 * has no bound model.
 */
package app.databinding.generated;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class LayoutPaymentFailureBinding extends ViewDataBinding {
  public final ZButton changeButton;

  public final ZButton retryButton;

  public final AppCompatImageView failIcon;

  public final ZTextView subtitleText;

  public final ZTextView titleText;

  public LayoutPaymentFailureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZButton changeButton, ZButton retryButton,
      AppCompatImageView failIcon, ZTextView subtitleText, ZTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeButton = changeButton;
    this.retryButton = retryButton;
    this.failIcon = failIcon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
