/*
 * Binding for layout_generic_event, with a rounded image and a text view driven by a
 * GenericPostItemViewModel. inflate creates it, and a subclass's setViewModel supplies the model
 * that getViewModel later returns from mViewModel.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import app.feed.items.GenericPostItemViewModel;

public abstract class GenericEventLayoutBinding extends ViewDataBinding {
    public final RoundedImageView image;

    public final NitroTextView nitroTextView;

    /**
     * Set through the subclass's setViewModel, so getViewModel returns null before any model is
     * bound.
     */
    protected GenericPostItemViewModel mViewModel;

    public GenericEventLayoutBinding(Object obj, View view, int i, NitroTextView nitroTextView2, RoundedImageView roundedImageView) {
        super(obj, view, i);
        this.nitroTextView = nitroTextView2;
        this.image = roundedImageView;
    }

    /**
     * z is passed on as the attach-to-parent flag for viewGroup.
     */
    public static GenericEventLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (GenericEventLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_generic_event, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(GenericPostItemViewModel genericPostItemViewModel);

    public GenericPostItemViewModel getViewModel() {
        return mViewModel;
    }
}
