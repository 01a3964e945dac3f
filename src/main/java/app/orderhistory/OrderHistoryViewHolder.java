/*
 * Looks up the history list's RecyclerView and wraps its no-data container once, from the given
 * root view, so that callers can reuse both views.
 */
package app.orderhistory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.text.NoContentContainer;
import app.view.ids.ViewIds;

public class OrderHistoryViewHolder {
    public RecyclerView recyclerView;
    public NoContentContainer noDataView;

    public OrderHistoryViewHolder(final View itemView) {
        recyclerView = itemView.findViewById(ViewIds.history_recycler_view);
        noDataView = new NoContentContainer(itemView.findViewById(ViewIds.history_no_data_container));
    }
}
