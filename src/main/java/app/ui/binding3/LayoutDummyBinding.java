/*
 * Every binding hook here does nothing. The root tag is cleared, the view model is stored without
 * being observed or triggering a rebind, and hasPendingBindings always returns false.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.editorial.review.ui.EditorialItemBinding;

/**
 * The generated binding of layout_dummy (the mapper's LayoutDummyBinding): an empty spacer row with nothing bound, so
 * its view model is only held.
 */
public class LayoutDummyBinding extends com.application.zomato.databinding.LayoutDummyBinding {

    /**
     * localFieldCount is 0 because no field is observed, so onFieldChange has nothing to react to.
     */
    public LayoutDummyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setViewModel(EditorialItemBinding viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other variable id returns false. A value of the wrong type under the accepted id
        // throws ClassCastException at the cast.
        if (variableId != 832) return false;
        setViewModel((EditorialItemBinding) value);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
