/*
 * Abstract binding for item_res_section_header, holding its action button, header text, rounded
 * image and subtitle views plus a SectionHeaderVM slot. bind attaches to a view that already
 * exists using the default binding component, and getViewModel reads the slot back.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;

import app.restaurant.header.SectionHeaderVM;

public abstract class SectionHeaderBinding extends ViewDataBinding {

    public SectionHeaderVM mViewModel;
    public final ZButton actionButton;
    public final ZTextView headerText;
    public final ZRoundedImageView image;
    public final ZTextView subtitleText;

    public SectionHeaderBinding(Object obj, View view, int i, ZButton zButton, ZTextView zTextView, ZRoundedImageView zRoundedImageView, ZTextView zTextView2) {
        super(obj, view, i);
        this.actionButton = zButton;
        this.headerText = zTextView;
        this.image = zRoundedImageView;
        this.subtitleText = zTextView2;
    }

    public static SectionHeaderBinding bind(View view) {
        // The cast holds only if the view was inflated from item_res_section_header.
        return (SectionHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_res_section_header);
    }

    public abstract void setViewModel(SectionHeaderVM sectionHeaderVM);

    public SectionHeaderVM getViewModel() {
        return mViewModel;
    }
}
