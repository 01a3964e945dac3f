/*
 * Base binding for the two-text snippet layout: it has no view fields of its own, only the
 * TwoTextViewModel variable that a subclass's setViewModel fills, and inflateTwoText builds it
 * from snippet_two_text with the default component.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutResources;
import snippet.twotext.render.TwoTextViewModel;

public abstract class FooterBinding extends ViewDataBinding {
    public TwoTextViewModel viewModel;

    public FooterBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * attachToRoot is passed straight to inflation, so with true the inflated layout is added to
     * viewGroup.
     */
    public static FooterBinding inflateTwoText(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (FooterBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources.snippet_two_text, viewGroup, attachToRoot, component);
    }

    public abstract void setViewModel(TwoTextViewModel twoTextViewModel);
}
