/*
 * Wraps a section header with a rounded image and a title text. It is inflated standalone through
 * a one-argument factory and receives an EditorialFooterViewModel through the subclass's
 * setViewModel.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.editorial.review.ui.EditorialFooterViewModel;

public abstract class SectionHeaderBinding2 extends ViewDataBinding {
    public final RoundedImageView imageView;
    public final NitroTextView titleText;
    public EditorialFooterViewModel mViewModel;

    public SectionHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView imageView, NitroTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
    }

    /**
     * With a null parent and attachToRoot false, the view is returned detached and the layout's
     * root layout params are dropped. The caller must add it to a parent and supply params.
     */
    public static SectionHeaderBinding2 inflate(LayoutInflater inflater) {
        return (SectionHeaderBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.layout_section_header_with_image, null, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(EditorialFooterViewModel editorialFooterViewModel);
}
