package app.action.data;

import android.view.View;

import androidx.databinding.BaseObservable;

/**
 * An action row (such as "use current location"): its title and what a tap on it does. Bound by
 * ItemCurrentLocationBinding, which rebinds when the item notifies a change.
 */
public class ActionItemData2 extends BaseObservable {

    public ActionTitleData titleData;
    public View.OnClickListener clickListener;

    public ActionItemData2(ActionTitleData titleData, View.OnClickListener clickListener) {
        this.titleData = titleData;
        this.clickListener = clickListener;
    }
}
