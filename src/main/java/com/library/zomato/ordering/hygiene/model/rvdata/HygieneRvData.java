/*
 * Common type for hygiene list rows. Each row reports one of the constants 1 to 9 below from
 * getType, so the list can pick its view.
 */
package com.library.zomato.ordering.hygiene.model.rvdata;

import com.zomato.ui.lib.utils.rv.data.UniversalRvData;

import app.recyclerview.core.TypedItem;

public interface HygieneRvData extends TypedItem, UniversalRvData {
    int HEADER_ITEM = 1;
    int HYGIENE_RATING = 2;
    int RATING_VALIDITY = 3;
    int HYGIENE_DESC = 4;
    int RATING_DETAILS = 5;
    int HYGIENE_EXP = 6;
    int SECTION_HEADER = 7;
    int NORMAL_TEXT = 8;
    int DUMMY_SPACE = 9;

    @Override
    int getType();
}
