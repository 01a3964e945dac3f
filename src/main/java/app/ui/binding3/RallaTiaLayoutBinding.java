/*
 * Binding for layout_magic_cell, with a rounded image, a Tag and the LinearLayout holding it,
 * backed by a RallaTiaViewModel.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.android.tags.Tag;
import app.rallatia.RallaTiaViewModel;

public abstract class RallaTiaLayoutBinding extends ViewDataBinding {
    public final RoundedImageView image;

    public final Tag tag;

    public final LinearLayout tagContainer;

    public RallaTiaViewModel viewModel;

    public RallaTiaLayoutBinding(Object obj, View view, int i, RoundedImageView roundedImageView, Tag tag2, LinearLayout linearLayout) {
        super(obj, view, i);
        this.image = roundedImageView;
        this.tag = tag2;
        this.tagContainer = linearLayout;
    }

    /**
     * Always inflates with no parent and unattached, so the caller must add the root view to a
     * container, and the root's layout parameters from the layout file are not applied.
     */
    public static RallaTiaLayoutBinding inflate(LayoutInflater layoutInflater) {
        return (RallaTiaLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_magic_cell, null, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(RallaTiaViewModel rallaTiaViewModel);
}
