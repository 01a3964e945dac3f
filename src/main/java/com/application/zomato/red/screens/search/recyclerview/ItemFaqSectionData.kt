/*
 * An FAQ section row whose isSelected flag is changed by the FAQ fragment's click handler, and its
 * type is 103.
 */
package com.application.zomato.red.screens.search.recyclerview

import com.application.zomato.red.data.FaqPlanSectionItem
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.recyclerview.core.TypedItem

class ItemFaqSectionData(val data: FaqPlanSectionItem, var isSelected: Boolean = false) : TypedItem,
    UniversalRvData {
    override fun getType(): Int = 103
}
