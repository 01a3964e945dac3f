/*
 * Binds an image url string to a layout whose root is a frame container; the imageUrl field holds
 * the value a subclass receives through setImageUrl.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageUrlBinding extends ViewDataBinding {

    public final FrameLayout container;

    public String imageUrl;

    public ImageUrlBinding(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.container = frameLayout;
    }

    public abstract void setImageUrl(String str);
}
