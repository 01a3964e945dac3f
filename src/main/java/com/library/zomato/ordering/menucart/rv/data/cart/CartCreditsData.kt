/*
 * A credits row with a fixed selected flag. Its title and popup are optional and can be
 * reassigned.
 */
package com.library.zomato.ordering.menucart.rv.data.cart

import com.library.zomato.ordering.data.PopupObject
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class CartCreditsData(
    var title: TextData?,
    var popupObject: PopupObject?,
    val selected: Boolean
) : UniversalRvData
