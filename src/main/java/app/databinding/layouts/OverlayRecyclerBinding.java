/*
 * Holds the frame and recycler view of an overlay layout together with a bindable
 * PendingInfoViewModel, and leaves setViewModel to a concrete subclass that stores the model and
 * rebinds. It declares no inflate method.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pending.info.PendingInfoViewModel;

public abstract class OverlayRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Public field written by setViewModel; it stays null until a view model is set.
     */
    @Bindable
    public PendingInfoViewModel viewModel;

    public OverlayRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout frame, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable PendingInfoViewModel viewModel);
}
