/*
 * Abstract data-binding base for the review translation layout. It exposes its six views (an icon,
 * left and right buttons, an avatar, a close button and a text view), which the subclass
 * constructor passes in, and a ReviewTranslationViewModel in mTranslation. Setting the model is
 * left to the abstract setTranslation, while getTranslation only returns the stored field.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;

import app.resources2.LayoutRes;
import app.review.translation.ReviewTranslationViewModel;

public abstract class ReviewTranslationViewBinding
  extends ViewDataBinding
{
  public final ZRoundedImageView avatarView;
  public final ZButton closeButton;
  public final ZIconFontTextView iconView;
  public final ZButton leftButton;
  public final ZButton rightButton;
  public final ZTextView textView;
  protected ReviewTranslationViewModel mTranslation;
  
  /**
   * The view arguments come in a different order from the field declarations. Each is assigned to
   * its own field by name.
   */
  public ReviewTranslationViewBinding(Object bindingComponent, View root, int localFieldCount, ZIconFontTextView iconView, ZButton leftButton, ZButton rightButton, ZRoundedImageView avatarView, ZButton closeButton, ZTextView textView)
  {
    super(bindingComponent, root, localFieldCount);
    this.iconView = iconView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.avatarView = avatarView;
    this.closeButton = closeButton;
    this.textView = textView;
  }
  
  /**
   * Inflates review_translation_view with the default binding component and casts the result to
   * this type.
   */
  public static ReviewTranslationViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    return (ReviewTranslationViewBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.review_translation_view, parent, attachToParent, bindingComponent);
  }
  
  public abstract void setTranslation(ReviewTranslationViewModel translation);

    /**
     * Returns mTranslation, which stays null until a subclass stores a model.
     */
    public ReviewTranslationViewModel getTranslation() {
        return mTranslation;
    }
}
