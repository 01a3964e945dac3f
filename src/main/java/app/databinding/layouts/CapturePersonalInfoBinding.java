/*
 * Holds typed references to the views of the personal-info capture layout and a bindable
 * OverlayViewModel that a concrete subclass binds to them. A caller gets an instance from inflate,
 * which inflates LayoutResources.fragment_capture_personal_info through the data binding runtime
 * with the default component and casts the result. The caller then passes the view model to
 * setViewModel, which the subclass implements to store it and schedule a rebind.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.collapse.overlay.OverlayViewModel;
import app.databinding.LayoutResources;

public abstract class CapturePersonalInfoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FooterBinding footerBinding;

    @NonNull
    public final HeaderBinding headerBinding;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
     * view model is set.
     */
    @Bindable
    protected OverlayViewModel mViewModel;

    public CapturePersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      HeaderBinding headerBinding, LinearLayout container,
                                      FooterBinding footerBinding, FrameLayout contentFrame,
                                      RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        // Registers the included header binding as a child of this one, so its rebind requests are
        // routed through this binding; the footer is registered the same way below.
        setContainedBinding(headerBinding);
        this.container = container;
        this.footerBinding = footerBinding;
        setContainedBinding(footerBinding);
        this.contentFrame = contentFrame;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static CapturePersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup container, boolean attachToRoot) {
        return (CapturePersonalInfoBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutResources.fragment_capture_personal_info, container, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable OverlayViewModel viewModel);

    public OverlayViewModel getViewModel() {
        return mViewModel;
    }
}
