// Stands in for the androidx.databinding runtime, which no registry serves: holds a ViewStub of a
// binding layout and, once the stub is inflated, the inflated view and its binding.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

public class ViewStubProxy {
    private ViewStub viewStub;
    private View root;
    private ViewDataBinding binding;
    private ViewDataBinding containingBinding;
    private ViewStub.OnInflateListener onInflateListener;

    public ViewStubProxy(ViewStub viewStub) {
        this.viewStub = viewStub;
        viewStub.setOnInflateListener((stub, inflated) -> {
            root = inflated;
            DataBindingComponent component = containingBinding == null ? null : containingBinding.mBindingComponent;
            binding = DataBindingUtil.bind(component, inflated, stub.getLayoutResource());
            this.viewStub = null;
            if (onInflateListener != null) {
                onInflateListener.onInflate(stub, inflated);
            }
        });
    }

    /** The binding that owns the stub: the inflated layout gets its binding component. */
    public void setContainingBinding(ViewDataBinding containingBinding) {
        this.containingBinding = containingBinding;
    }

    public boolean isInflated() {
        return root != null;
    }

    /** The stub, or null once it has been inflated. */
    public ViewStub getViewStub() {
        return viewStub;
    }

    /** The binding of the inflated layout, or null before inflation. */
    public ViewDataBinding getBinding() {
        return binding;
    }

    /** Told after the stub was inflated and the binding created. */
    public void setOnInflateListener(ViewStub.OnInflateListener listener) {
        if (viewStub != null) {
            onInflateListener = listener;
        }
    }
}
