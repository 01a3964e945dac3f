package app.ui.location;

import android.view.View;

import app.action.data.ActionItemData2;
import app.action.data.ActionTitleData;
import app.ui.adapter.ItemReceiver;

/**
 * Row model of the current-location row: the action item that CurrentLocationBinding binds (its
 * title and the tap listener), retitled from each bound CurrentLocationItem.
 */
public class CurrentLocationVM extends ActionItemData2 implements ItemReceiver<CurrentLocationItem> {

    public CurrentLocationVM(View.OnClickListener clickListener) {
        super(new ActionTitleData(null), clickListener);
    }

    @Override
    public void setItem(CurrentLocationItem item) {
        titleData = new ActionTitleData(item != null ? item.title : null);
        notifyChange();
    }
}
