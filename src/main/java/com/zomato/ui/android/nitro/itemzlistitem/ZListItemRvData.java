/*
 * Lets ZListItemData act as a recycler item by adding a settable view type, which starts at -1.
 */
package com.zomato.ui.android.nitro.itemzlistitem;

import com.zomato.ui.android.nitro.tablecell.ZListItemData;
import com.zomato.ui.lib.utils.rv.data.UniversalRvData;

import app.recyclerview.core.TypedItem;

public class ZListItemRvData extends ZListItemData implements TypedItem, UniversalRvData {
    public int type;

    public ZListItemRvData(){
        this.type = -1;
    }

    @Override
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The item paddings and the background colour are fixed at 0, whatever the inherited list data
     * holds.
     */
    public int getItemTopPadding() {
        return 0;
    }

    public int getItemBottomPadding() {
        return 0;
    }

    public int getItemStartPadding() {
        return 0;
    }

    public int getItemEndPadding() {
        return 0;
    }

    public int getItemBackgroundColor() {
        return 0;
    }
}
