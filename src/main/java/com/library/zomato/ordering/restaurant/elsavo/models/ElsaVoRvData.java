/*
 * Extends HygieneRvData with a HYPER_PURE_HEADER item type of 100 and re-declares getType.
 */
package com.library.zomato.ordering.restaurant.elsavo.models;

import com.library.zomato.ordering.hygiene.model.rvdata.HygieneRvData;

public interface ElsaVoRvData extends HygieneRvData {
    int HYPER_PURE_HEADER = 100;

    @Override
    int getType();
}
