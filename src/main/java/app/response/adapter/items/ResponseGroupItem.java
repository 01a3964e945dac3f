package app.response.adapter.items;

import app.checkbox.CheckLabelGroupData;
import app.recyclerview.core.TypedItem;

/**
 * List row for one question's option group; its view type matches ResponseListAdapter's
 * TYPE_PREF_ITEM of 1.
 */
public class ResponseGroupItem extends CheckLabelGroupData implements TypedItem {

    public int index;       //compared to detect the same question at a position

    @Override
    public int getType() {
        return 1;
    }
}
