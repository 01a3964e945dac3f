/*
 * Holds the FlexboxLayout of the tags layout and an EmptyListVM slot. It adds bind, which attaches
 * this binding to a view that has already been inflated.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.restaurant.header.EmptyListVM;
import androidx.databinding.DataBindingUtil;
import com.application.zomato.R;
import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexboxTagsBinding extends ViewDataBinding {

    public final FlexboxLayout tagsLayout;

    public EmptyListVM viewModel;

    public FlexboxTagsBinding(Object bindingComponent, View root, int localFieldCount, FlexboxLayout tagsLayout) {
        super(bindingComponent, root, localFieldCount);
        this.tagsLayout = tagsLayout;
    }

    public abstract void setViewModel(EmptyListVM viewModel);

    public static FlexboxTagsBinding bind(View view) {
        // Uses the default DataBindingComponent and layout_flexbox_tags, so the view passed in
        // should come from that layout for the cast to hold.
        return (FlexboxTagsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_flexbox_tags);
    }

}
