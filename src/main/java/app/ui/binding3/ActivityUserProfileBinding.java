/*
 * Maps its single root view, clears the root's tag and registers itself on it; every binding hook
 * is a no-op, so no variable or change ever causes work.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_user_profile: a single frame that the profile screen fills with its
 * ProfileFragment (id container). Nothing is bound.
 */
public class ActivityUserProfileBinding extends ViewDataBinding {

    public final FrameLayout container;

    public ActivityUserProfileBinding(DataBindingComponent bindingComponent, View root) {
        // One slot with no includes or id map: the root itself is the frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityUserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Returns false for every id, so setting any variable through the generic path is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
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
