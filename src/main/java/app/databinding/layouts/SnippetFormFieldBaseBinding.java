/*
 * Holds the form field row's FormFieldViewModel and leaves the binding work to a subclass.
 * setViewModel only forwards to the abstract setSnippetData, so both storing the model in
 * viewModel and binding the views are up to that subclass. inflate returns whichever concrete
 * binding the default component builds for the layout, typed as this base.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutResources;
import app.formfield.FormFieldViewModel;

/**
 * Base of the form field row's binding (layout snippet_form_field): holds its FormFieldViewModel;
 * SnippetFormFieldBinding holds the views and binds them.
 */
public abstract class SnippetFormFieldBaseBinding extends ViewDataBinding {

    /**
     * Read by getViewModel, but this class never assigns it. It stays null until the subclass sets
     * it.
     */
    protected FormFieldViewModel viewModel;

    protected SnippetFormFieldBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static SnippetFormFieldBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        final DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The cast holds for any subclass that the data binding component creates for
        // snippet_form_field.
        return (SnippetFormFieldBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.snippet_form_field, root, attachToRoot, component);
    }

    public abstract void setSnippetData(FormFieldViewModel data);

    public void setViewModel(FormFieldViewModel viewModel) {
        setSnippetData(viewModel);
    }

    public FormFieldViewModel getViewModel() {
        return viewModel;
    }
}
