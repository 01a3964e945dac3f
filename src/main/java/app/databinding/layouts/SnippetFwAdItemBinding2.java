package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutResources;
import snippet.fwad.render.FwAdItemViewModel;

import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;

/**
 * Base binding for snippet_fw_ad_item, which has an image, a button and a title bound to an
 * FwAdItemViewModel.
 */
public abstract class SnippetFwAdItemBinding2 extends ViewDataBinding {

    // views
    public final ZRoundedImageView imageView;
    public final ZButton button;
    public final ZTextView titleView;

    // variables
    public FwAdItemViewModel data;

    /**
     * Views are taken as title, image, button. This differs from the field order, and subclasses
     * must match it.
     */
    public SnippetFwAdItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, ZTextView titleView, ZRoundedImageView imageView, ZButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.imageView = imageView;
        this.button = button;
    }

    @SuppressWarnings("unused")
    @NonNull
    public static SnippetFwAdItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.<SnippetFwAdItemBinding2>inflateInternal(inflater, LayoutResources.snippet_fw_ad_item, root, attachToRoot, component);
    }

    /**
     * Implementations bind the given ad item view model to the three views.
     */
    public abstract void setData(FwAdItemViewModel data);
}
