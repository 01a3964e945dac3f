/*
 * Inflates the nitro_guide_snippet layout and exposes the StringTriple view model it binds to. The
 * concrete subclass implements setViewModel and does the binding work.
 */
package app.core.ui.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.data.StringTriple;
import app.resources2.LayoutRes;

/**
 * Binding of nitro_guide_snippet (NitroGuideSnippet): its view model holds the tag text, the title
 * and the image URL, in that order.
 */
public abstract class GuideSnippetBinding extends ViewDataBinding {

    /**
     * The last view model handed to the binding. It is null until one is set.
     */
    @Nullable
    public StringTriple mViewModel;

    protected GuideSnippetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable StringTriple viewModel);

    @NonNull
    public static GuideSnippetBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast works because the default component builds the GuideSnippetBinding subclass for
        // this layout. With attachToRoot true, the inflated view is added to root straight away.
        return (GuideSnippetBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.nitro_guide_snippet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
