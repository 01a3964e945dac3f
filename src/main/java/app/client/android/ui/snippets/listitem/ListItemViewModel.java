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
}
