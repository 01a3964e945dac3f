/*
 * Describes a promo error row that is both UniversalRvData and BackgroundColorable.
 */
package com.library.zomato.ordering.menucart.rv.data.cart

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.snippet.support.BackgroundColorable

/**
 * bgColor defaults to a ColorData built from "cider" and "050" and is a var, so callers can
 * replace it; state is the only non-null field.
 */
class CartPromoErrorData(        val title: TextData?,
                                 val subtitle: TextData?,
                                 val buttonTitle: ButtonData?,
                                 val state: String,override var bgColor : ColorData? = ColorData("cider","050"))

    : UniversalRvData,BackgroundColorable
