/*
 * Describes an applied-promo row as UniversalRvData, with a nullable title, subtitle, right title,
 * button and popup.
 */
package com.library.zomato.ordering.menucart.rv.data.cart

import com.library.zomato.ordering.data.PopupObject
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * state is the only field that cannot be null, and the empty class body adds no behaviour.
 */
class CartPromoAppliedData(   val title: TextData?,
                              val subtitle: TextData?,
                              val buttonTitle: ButtonData?,
                              val rightTitle: TextData?,
                              val popupObject: PopupObject?,
                              val state: String): UniversalRvData {


}
