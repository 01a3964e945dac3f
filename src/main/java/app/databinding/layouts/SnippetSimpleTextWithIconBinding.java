/*
 * Binds a text snippet with a left and a right icon to a SnippetTextWithIconViewModel. The static
 * inflate method builds the snippet_simple_text_with_icon layout with the default binding
 * component and casts the result to this type. The model is kept in the protected mViewModel,
 * which getViewModel reads back. The abstract setViewModel leaves storing it to the concrete
 * subclass.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

import app.databinding.LayoutResources;
import app.snippet.textwithicon.SnippetTextWithIconViewModel;

public abstract class SnippetSimpleTextWithIconBinding extends ViewDataBinding {
    
    public final ZIconFontTextView leftIcon;
    public final ZIconFontTextView rightIcon;
    public final ZTextView text;
    /**
     * Protected so the subclass's setter can write it; it holds null until then.
     */
    protected SnippetTextWithIconViewModel mViewModel;
    
    public SnippetSimpleTextWithIconBinding(
        final Object _bindingComponent,
        final View _root,
        final int _localFieldCount,
        final ZIconFontTextView leftIcon,
        final ZIconFontTextView rightIcon,
        final ZTextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.text = text;
    }

    // Inflates the layout with the default binding component.
    public static SnippetSimpleTextWithIconBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup root,
        final boolean attachToRoot
    ) {
        final DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (SnippetSimpleTextWithIconBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.snippet_simple_text_with_icon, root, attachToRoot, component);
    }

    public abstract void setViewModel(SnippetTextWithIconViewModel viewModel);
    

    /**
     * Returns the field as it is, so a caller must handle null before a model is set.
     */
    public SnippetTextWithIconViewModel getViewModel() {
        return mViewModel;
    }
}
