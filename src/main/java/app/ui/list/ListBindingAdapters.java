package app.ui.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * Fills a container with one row per item: each row is the given data-bound layout, inflated into the container and
 * bound to its item through the layouts' "item" variable (id 151). Earlier rows are removed first; a null list leaves
 * the container empty.
 */
public final class ListBindingAdapters {

    /** The variable id of the item in the row layouts. */
    private static final int ITEM_VARIABLE = 151;

    private ListBindingAdapters() {
    }

    public static <T> void setItems(ViewGroup container, List<T> items, int layoutId) {
        container.removeAllViews();
        if (items == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        for (T item : items) {
            ViewDataBinding row = DataBindingUtil.inflate(inflater, layoutId, container, true);
            if (row != null) {
                row.setVariable(ITEM_VARIABLE, item);
                row.executePendingBindings();
            }
        }
    }
}
