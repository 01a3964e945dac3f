/*
 * Holds the tag text view of the toggle_tag_item layout and a bindable ToggleTagPresenter. inflate
 * builds the binding through the data binding runtime, and a concrete subclass implements
 * setViewModel to store the presenter and rebind. getViewModel returns the last presenter stored.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutResources;
import d.a.b.a.rating.toggletags.ToggleTagPresenter;

import com.zomato.ui.lib.atom.ZTextView;

public abstract class ToggleTagItemBinding extends ViewDataBinding {

    @NonNull
    public final ZTextView tagText;

    /**
     * Stays null until the subclass's setViewModel stores a presenter.
     */
    @Bindable
    protected ToggleTagPresenter mViewModel;

    public ToggleTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ZTextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagText = tagText;
    }

    @NonNull
    public static ToggleTagItemBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return (ToggleTagItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.toggle_tag_item,
                container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable ToggleTagPresenter viewModel);

    public ToggleTagPresenter getViewModel() {
        return mViewModel;
    }
}
