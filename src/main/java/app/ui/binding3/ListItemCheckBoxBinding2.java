/*
 * Wraps a checkbox positioned by four guidelines from list_item_check_box, with an
 * InfinityCheckBoxVM in mViewModel that a subclass assigns through setViewModel.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.infinity.rating.viewmodels.InfinityCheckBoxVM;
import com.zomato.ui.lib.atom.ZCheckBox;

public abstract class ListItemCheckBoxBinding2 extends ViewDataBinding {

    @NonNull
    public final Guideline checkBoxBottom;

    @NonNull
    public final Guideline checkBoxEnd;

    @NonNull
    public final Guideline checkBoxStart;

    @NonNull
    public final Guideline checkBoxTop;

    @NonNull
    public final ZCheckBox list_item_check_box;

    public InfinityCheckBoxVM mViewModel;

    /**
     * The order is the checkbox, then the start, top, end and bottom guidelines. This differs from
     * the field declaration order, so a subclass passing the views must follow this signature
     * exactly.
     */
    public ListItemCheckBoxBinding2(Object obj, View view, int i, ZCheckBox zCheckBox, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4) {
        super(obj, view, i);
        this.list_item_check_box = zCheckBox;
        this.checkBoxStart = guideline;
        this.checkBoxTop = guideline2;
        this.checkBoxEnd = guideline3;
        this.checkBoxBottom = guideline4;
    }

    /**
     * Inflates list_item_check_box with the default component; the boolean decides whether the new
     * view is attached to the parent, as with LayoutInflater.inflate.
     */
    public static ListItemCheckBoxBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (ListItemCheckBoxBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_check_box, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable InfinityCheckBoxVM infinityCheckBoxVM);
}
