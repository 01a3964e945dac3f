/*
 * Binds the counter feature snippet, made of one image and one text label, to a
 * SnippetCounterFeatureViewModel. The static inflate method builds the snippet_counter_feature
 * layout with the default binding component and casts the result. The constructor passes setup to
 * ViewDataBinding and keeps both views.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.imageViews.ZImageView;
import com.zomato.ui.lib.atom.ZTextView;

import app.databinding.LayoutResources;
import app.databinding.menu.counter.viewmodel.SnippetCounterFeatureViewModel;

public abstract class SnippetCounterFeatureBinding2 extends ViewDataBinding {
    
    public final ZImageView image;
    public final ZTextView label;
    /**
     * Public with no getter, and null until assigned, since the constructor leaves it alone.
     */
    public SnippetCounterFeatureViewModel viewModel;
    
    public SnippetCounterFeatureBinding2(
        final Object _bindingComponent,
        final View _root,
        final int _localFieldCount,
        final ZImageView image,
        final ZTextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.label = label;
    }

    // Inflates the layout with the default binding component.
    public static SnippetCounterFeatureBinding2 inflate(
        final LayoutInflater inflater,
        final ViewGroup root,
        final boolean attachToRoot
    ) {
        final DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (SnippetCounterFeatureBinding2) ViewDataBinding.inflateInternal(inflater, LayoutResources.snippet_counter_feature, root, attachToRoot, component);
    }

    /**
     * Abstract, so whether the model reaches the viewModel field depends on the subclass.
     */
    public abstract void setViewModel(SnippetCounterFeatureViewModel viewModel);
    
}
