/*
 * Special instructions row whose title and nullable specialIntruction are vars, so holders can
 * change them in place.
 */
package com.library.zomato.ordering.menucart.rv.data.cart

import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class CartSpecialInstructionsData(
        var title: String,
        var specialIntruction: String?,
        val layoutConfigData: LayoutConfigData? = null) : UniversalRvData
