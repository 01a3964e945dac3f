/*
 * Holds the support questions list, found by its id. The binding has no variables or observables,
 * so every binding hook is a no-op and the list must be configured by whoever owns the binding.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IdResources;

/**
 * Binding of support_intermediate_fragment (the support page's list of questions): it holds the
 * list; the fragment fills its adapter, so nothing is bound.
 */
public class SupportIntermediateFragmentBinding extends ViewDataBinding {

    /**
     * Maps the list's view id to slot 1, because the list is found by its id rather than a binding
     * tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdResources.recycler_view, 1);
    }

    public final RecyclerView recyclerView;

    public SupportIntermediateFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: root 0, list 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private SupportIntermediateFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because nothing is ever registered.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        // No invalidateAll call follows, since there is nothing to bind.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because there is never anything waiting to be bound.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
