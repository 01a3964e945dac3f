/*
 * Recycler row item that carries only an ad category identifier.
 */
package com.library.zomato.ordering.menucart.rv.data

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class AdsIdentifierData(
    val adCategoryId : String
) : UniversalRvData
