/*
 * RecyclerView adapter that leaves holder creation to subclasses through createItemViewHolder, and
 * binds each position by handing the item at that position to its holder. Both bind overrides cast
 * the holder to BindingViewHolder, so createItemViewHolder must return that type or binding throws
 * ClassCastException.
 */
package app.recyclerview.core;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ListUtils;
import app.ui.adapter.BindingViewHolder;

import java.util.List;

/**
 * Adapter that binds its items through {@link BindingViewHolder}s created by
 * {@link #createItemViewHolder(ViewGroup, int)}.
 */
public abstract class BaseBindingAdapter<ITEM_T extends TypedItem> extends BaseTypedAdapter<ITEM_T, RecyclerView.ViewHolder> {

    public void bindItem(BindingViewHolder holder, int position) {
        holder.bindItem(getItems().get(position));
    }

    public void bindItemWithPayloads(BindingViewHolder holder,
                                     int position, List<Object> payloads) {
        // With null or empty payloads, a full bindItem runs first and bindWithPayloads still runs
        // afterwards with the same item.
        if (ListUtils.isNullOrEmpty(payloads)) bindItem(holder, position);
        holder.bindWithPayloads(getItems().get(position), payloads);
    }

    public abstract BindingViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BindingViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List list) {
        bindItemWithPayloads((BindingViewHolder) holder, position, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
}
