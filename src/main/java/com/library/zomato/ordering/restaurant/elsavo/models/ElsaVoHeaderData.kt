/*
 * An image and title list item whose getType always returns 100.
 */
package com.library.zomato.ordering.restaurant.elsavo.models

import com.library.zomato.ordering.hygiene.model.rvdata.HygieneRvData

class ElsaVoHeaderData(val image: String, val title: String) : HygieneRvData {
    override fun getType() = 100
}
