/*
 * Wraps FaqTagData as a horizontal list item and passes 14 to the superclass constructor.
 */
package com.application.zomato.red.screens.search.recyclerview

import com.application.zomato.red.data.FaqTagData
import com.zomato.ui.android.mvvm.data.HorizontalRvListItemData

class PlanFaqTagData(val data: FaqTagData) : HorizontalRvListItemData(14) {
}
