/*
 * Binds a frame that holds a single view stub. It has no variables of its own; each binding pass
 * clears its flag and then runs the pass of whatever binding the stub produced once it was
 * inflated.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.resources2.ResourceIds;

public class LazyViewStubFrameBinding extends LazyViewStubBinding {
    /**
     * Maps the stub's view id to slot 1 so mapBindings finds it by id; slot 0 holds the root
     * frame.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public final FrameLayout rootFrame;
    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap);
    }

    public LazyViewStubFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private LazyViewStubFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, new ViewStubProxy((ViewStub) bindings[1]));
        this.dirtyFlags = -1L;
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Attaches the proxy to this binding, so the binding created when the stub inflates
        // belongs to this one.
        this.viewStubProxy.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it marks that a pass is pending and carries no further
            // meaning.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is reported as handled and nothing is
        // stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // getBinding returns null until the stub is inflated, so passes before that only clear the
        // flag.
        ViewDataBinding binding = this.viewStubProxy.getBinding();
        if (binding != null) {
            ViewDataBinding.executeBindingsOn(binding);
        }
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ResourceIds.viewStub, 1);
    }
}
