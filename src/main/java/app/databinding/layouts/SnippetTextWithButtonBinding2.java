/*
 * Abstract binding for the snippet_text_with_button layout, with no view fields. It exposes a
 * public TextButtonViewModel field, a static inflate using the default binding component, and an
 * abstract setData.
 */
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
import app.textbutton.TextButtonViewModel;

public abstract class SnippetTextWithButtonBinding2 extends ViewDataBinding {

    // variables
    public TextButtonViewModel data;

    public SnippetTextWithButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @SuppressWarnings("unused")
    @NonNull
    public static SnippetTextWithButtonBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.<SnippetTextWithButtonBinding2>inflateInternal(inflater, LayoutResources.snippet_text_with_button, root, attachToRoot, component);
    }

    /**
     * Subclasses supply how the model is stored, observed and bound.
     */
    public abstract void setData(TextButtonViewModel data);
}
