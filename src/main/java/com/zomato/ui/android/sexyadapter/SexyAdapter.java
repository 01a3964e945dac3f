/*
 * Base RecyclerView adapter over a list of CustomRecyclerViewData, where each item's type serves
 * as its view type and is passed to createItemViewHolder, which subclasses override. Each list
 * mutator pairs its change with the matching notify call so RecyclerView animates only the
 * affected range. The attach and detach hooks fire impression tracking and ActionCallbacks on
 * holders as they enter and leave the window.
 */
package com.zomato.ui.android.sexyadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.commons.logging.ZCrashLogger;

import app.rv.data.LocationSearchContract;
import app.ui.snippets.ActionCallbacks;
import app.ui.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class SexyAdapter extends RecyclerView.Adapter {
    public List<CustomRecyclerViewData> items;
    public Context context;

    @Deprecated
    public SexyAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<CustomRecyclerViewData>() {
        };
    }

    public SexyAdapter() {
        items = new ArrayList<>(1);
    }

    /**
     * Creates the holder for a view type; subclasses that override onCreateViewHolder themselves
     * need not implement it.
     */
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int modelIndex) {
        return null;
    }

    public View createItemView(int type, ViewGroup parent) {
        return CommonUtils.inflateView(parent, type, parent, false);
    }

    public void removeItem(int index) {
        if (items == null) return;
        // A bad index is logged instead of thrown; for example, size 3 with index 3 logs and
        // leaves the list unchanged.
        if (index < 0 || index >= items.size()) {
            Throwable t = new Throwable("Attempt to remove item from invalid position : size = " + items.size() + " index = " + index);
            ZCrashLogger.e(t);
        } else {
            items.remove(index);
            notifyItemRangeRemoved(index, 1);
        }
    }

    /**
     * A null argument keeps the current items; otherwise the elements are copied into this
     * adapter's own list, so later changes to the caller's list are not seen.
     */
    public <T extends CustomRecyclerViewData> void setItems(List<T> items) {
        if (items == null) return;
        if (this.items == null) this.items = new ArrayList<>();
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public <T extends CustomRecyclerViewData> void addItems(List<T> items) {
        if (this.items == null) this.items = new ArrayList<>();
        int oldItemCount = this.items.size();
        this.items.addAll(items);
        int newItems = items.size();
        // Notifies from the old end; for example, 4 existing plus 2 added gives
        // notifyItemRangeInserted(4, 2).
        notifyItemRangeInserted(oldItemCount, newItems);
    }

    public void insertItem(int index, CustomRecyclerViewData item) {
        if (this.items == null) this.items = new ArrayList<>();
        // index must be between 0 and size inclusive, or ArrayList.add throws before any notify.
        this.items.add(index, item);
        notifyItemRangeInserted(index, 1);
    }

    public void addItem(CustomRecyclerViewData item) {
        if (items == null) items = new ArrayList<>();
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public List<CustomRecyclerViewData> getItems() {
        // Creates the list lazily so callers never receive null.
        return items != null ? items : (items = new ArrayList<>());
    }

    public CustomRecyclerViewData getItem(int index) {
        return items.get(index);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the item's type from getItemViewType; the default createItemViewHolder
        // returns null, so subclasses must override one of the two.
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // A holder's position can be stale or NO_POSITION (-1) while items change; -1 passes the
        // size check, so the second check is what excludes it.
        if (holder.getAdapterPosition() < items.size() && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            CustomRecyclerViewData data = items.get(holder.getAdapterPosition());
            // Impressions are tracked only for items implementing LocationSearchContract whose
            // shouldTrack returns true, with the adapter position passed along.
            if (data instanceof LocationSearchContract) {
                LocationSearchContract impresssionData = (LocationSearchContract) data;
                if (impresssionData.shouldTrack()) {
                    impresssionData.trackImpression(holder.getAdapterPosition());
                }
            }

            if (holder instanceof ActionCallbacks) {
                ((ActionCallbacks) holder).onPrimaryAction();
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Detach needs no position, so it fires for every ActionCallbacks holder, while attach
        // fires only when the position is valid.
        if (holder instanceof ActionCallbacks) {
            ((ActionCallbacks) holder).onSecondaryAction();
        }
    }
}
