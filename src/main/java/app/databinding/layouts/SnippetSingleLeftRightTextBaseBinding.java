/*
 * Abstract base for the left/right text row's binding. It keeps the two text views that the
 * subclass passes in and a LeftRightTextViewModel, and leaves the binding itself to
 * setSnippetData.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutResources;
import app.leftright.LeftRightTextViewModel;
import com.zomato.ui.lib.atom.ZTextView;

/**
 * Base of the left/right text row's binding (layout snippet_single_left_right_text): its two texts
 * and its LeftRightTextViewModel; SnippetSingleLeftRightTextBinding binds them.
 */
public abstract class SnippetSingleLeftRightTextBaseBinding extends ViewDataBinding {

    public final ZTextView leftText;
    public final ZTextView rightText;
    protected LeftRightTextViewModel viewModel;

    /**
     * The subclass resolves the two views and hands them in, so they stay fixed for the binding's
     * lifetime.
     */
    protected SnippetSingleLeftRightTextBaseBinding(Object bindingComponent, View root, int localFieldCount, ZTextView leftText, ZTextView rightText) {
        super(bindingComponent, root, localFieldCount);
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public static SnippetSingleLeftRightTextBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        final DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The cast relies on this layout's generated binding extending this class; any other
        // binding type fails here at runtime.
        return (SnippetSingleLeftRightTextBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.snippet_single_left_right_text, root, attachToRoot, component);
    }

    public abstract void setSnippetData(LeftRightTextViewModel data);

    /**
     * Delegates to setSnippetData, so both setter names bind the same way.
     */
    public void setViewModel(LeftRightTextViewModel viewModel) {
        setSnippetData(viewModel);
    }

    /**
     * Returns the field that a subclass stores; this class never assigns it.
     */
    public LeftRightTextViewModel getViewModel() {
        return viewModel;
    }
}
