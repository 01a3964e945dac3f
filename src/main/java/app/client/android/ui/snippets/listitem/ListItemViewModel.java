package app.client.android.ui.snippets.listitem;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.zomato.ui.android.nitro.tablecell.ZListItemData;

/**
 * A list item row (item_zlistitem), as its binding reads it: the item's data, which the row shows,
 * and what a tap on the row does.
 */
public class ListItemViewModel extends BaseObservable {

    public ZListItemData itemData;

    public View.OnClickListener clickListener;

    /** The row's index in its list. */
    public int position;

    public final ItemActionListener actionListener;

    public ListItemViewModel(ItemActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /** Receives the row's actions (the seated flow's reason rows declare none). */
    public interface ItemActionListener {
    }
}
