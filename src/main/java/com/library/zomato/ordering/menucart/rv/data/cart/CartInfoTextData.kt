/*
 * A text row holding either or both of two optional title forms, TextData and ZTextData, each null
 * by default.
 */
package com.library.zomato.ordering.menucart.rv.data.cart

import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class CartInfoTextData(
    val title: TextData? = null,
    val zTitle: ZTextData? = null
) : UniversalRvData
