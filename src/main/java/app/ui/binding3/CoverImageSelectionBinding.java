/*
 * Attaches binding logic to an image-selection view that already exists. It exposes only the image
 * view, and an ImageSelectionItem arrives later through the subclass's setViewModel.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;

import app.user.cover.imageselection.ImageSelectionItem;

public abstract class CoverImageSelectionBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public ImageSelectionItem mViewModel;

    public CoverImageSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    /**
     * Unlike inflate, this wraps a view that already exists. The layout id tells data binding
     * which binding to produce, and the cast assumes the result is this type.
     */
    public static CoverImageSelectionBinding bind(View view) {
        return (CoverImageSelectionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_image_selection);
    }

    public abstract void setViewModel(ImageSelectionItem imageSelectionItem);
}
