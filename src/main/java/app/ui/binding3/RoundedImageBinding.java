/*
 * Abstract data-binding base for layout_rounded_image, holding a rounded image inside a frame
 * container and a PhotoVM. bindView attaches a binding to a view that is already inflated rather
 * than inflating a new one.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.makeramen.roundedimageview.RoundedImageView;

import app.restaurant.header.PhotoVM;

public abstract class RoundedImageBinding extends ViewDataBinding {

    public final RoundedImageView roundedImage;
    public final FrameLayout container;
    protected PhotoVM mImageViewModel;

    public RoundedImageBinding(Object obj, View view, int i,
                               RoundedImageView roundedImageView, FrameLayout frameLayout) {
        super(obj, view, i);
        this.roundedImage = roundedImageView;
        this.container = frameLayout;
    }

    public abstract void setImageViewModel(PhotoVM photoVM);

    public static RoundedImageBinding bindView(View view) {
        return (RoundedImageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_rounded_image);
    }

    /**
     * Returns mImageViewModel, which this class never assigns. It stays null unless a subclass's
     * setImageViewModel stores a value.
     */
    public PhotoVM getImageViewModel() {
        return mImageViewModel;
    }
}
