/*
 * Abstract binding for a caption image layout that holds its root RelativeLayout, its FrameLayout
 * container, its ImageView and the bound caption view model. inflate builds the binding for that
 * layout.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutRes;

import com.zomato.ui.android.nitro.CaptionImageView;

public abstract class CaptionImageBinding extends ViewDataBinding {
  public final FrameLayout imageContainer;

  public final ImageView captionImage;

  public final RelativeLayout rootLayout;

  public CaptionImageView.CaptionImageViewModel mCaptionItem;

  public CaptionImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, FrameLayout imageContainer, ImageView captionImage) {
    // The views arrive already looked up, so this constructor only stores them. _localFieldCount
    // goes to the base class as its number of observed-field slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageContainer = imageContainer;
    this.captionImage = captionImage;
  }

  public abstract void setCaptionItem(CaptionImageView.CaptionImageViewModel captionItem);

  public static CaptionImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates layout_caption_imageview with the default binding component and
    // returns the binding for that layout. The cast holds only if that binding extends this class.
    return (CaptionImageBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.layout_caption_imageview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
