package app.recyclerview.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter of typed items of any kind: a section hands it its item list through setItems, and
 * each item's type picks its row.
 */
public abstract class TypedItemAdapter extends BaseTypedAdapter<TypedItem, RecyclerView.ViewHolder> {
}
