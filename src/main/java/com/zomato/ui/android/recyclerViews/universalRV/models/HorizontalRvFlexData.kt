/*
 * Nests a list of other UniversalRvData items inside one item.
 */
package com.zomato.ui.android.recyclerViews.universalRV.models

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class HorizontalRvFlexData(
    val horizontalListItems: List<UniversalRvData>
) : UniversalRvData
