package app.recyclerview.list;

import androidx.recyclerview.widget.RecyclerView;

/**
 * This interface can be used to set RecyclerView's properties.
 */
public interface RecyclerViewSetup {
    /**
     * Called with the list so the implementer can set its properties.
     */
    void setupRecyclerView(RecyclerView recycler);
}
