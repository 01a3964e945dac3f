/*
 * Generic RecyclerView holder that pairs an item view with an optional data binding and a view
 * model. Binding an item hands the item to the view model and then flushes the binding so the
 * views update at once.
 */
package app.ui.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.rv.anim.DataBindable;

import java.util.List;

/**
 * Common view holder for recyclerview
 * @param <ITEM_T> the data type
 * @param <VIEW_MODEL_T> view model
 */
public class BindingViewHolder<ITEM_T, VIEW_MODEL_T extends ItemReceiver<ITEM_T>> extends RecyclerView.ViewHolder implements DataBindable<ITEM_T> {

    public ViewDataBinding binding;
    public final VIEW_MODEL_T viewModel;

    public BindingViewHolder(ViewDataBinding binding,
                             VIEW_MODEL_T viewModel) {
        this(binding.getRoot(), binding, viewModel);
    }

    /**
     * Leaves binding null, so bindItem skips the flush.
     */
    public BindingViewHolder(
            View view,
            VIEW_MODEL_T viewModel) {
        super(view);
        this.viewModel = viewModel;
    }

    public BindingViewHolder(View view, ViewDataBinding binding,
                             VIEW_MODEL_T viewModel) {
        super(view);
        this.binding = binding;
        this.viewModel = viewModel;
    }

    @Override
    public void setData(ITEM_T item) {
        bindItem(item);
    }

    public void bindItem(ITEM_T item) {
        // A view model that is also a SnapAdapterListener first gets the current adapter position
        // and this holder, so both are already set when setItem runs.
        if (viewModel instanceof SnapAdapterListener) {
            ((SnapAdapterListener) viewModel).onPositionChanged(getAdapterPosition());
            ((SnapAdapterListener) viewModel).setAdapter(BindingViewHolder.this);
        }

        if (viewModel != null)
            viewModel.setItem(item);

        // Runs pending binding expressions now instead of on the next frame, so the row shows the
        // new item immediately.
        if (binding != null)
            binding.executePendingBindings();
    }

    /**
     * Payloads are ignored; a partial update does a full rebind.
     */
    public void bindWithPayloads(ITEM_T item, List<Object> payloads) {
        bindItem(item);
    }
}
