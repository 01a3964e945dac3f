/*
 * List row model that holds three ZListItemData entries, each with its own getter and setter. Any
 * of them stays null until set.
 */
package com.library.zomato.ordering.hygiene.model.rvdata;

import com.zomato.ui.android.nitro.tablecell.ZListItemData;

public class HygieneRatingRvData implements HygieneRvData {
    public ZListItemData listItemData1;
    public ZListItemData listItemData2;
    public ZListItemData listItemData3;

    public HygieneRatingRvData() {

    }


    public ZListItemData getListItemData1() {
        return listItemData1;
    }

    public ZListItemData getListItemData2() {
        return listItemData2;
    }

    public ZListItemData getListItemData3() {
        return listItemData3;
    }

    public void setListItemData1(ZListItemData listItemData1) {
        this.listItemData1 = listItemData1;
    }

    public void setListItemData2(ZListItemData listItemData2) {
        this.listItemData2 = listItemData2;
    }

    public void setListItemData3(ZListItemData listItemData3) {
        this.listItemData3 = listItemData3;
    }

    @Override
    public int getType() {
        // The row reports RATING_VALIDITY (3), not HYGIENE_RATING (2), so the list binds it to
        // whatever view is registered for code 3.
        return RATING_VALIDITY;
    }
}
