/*
 * Recycler row item for a single-select customisation group; next to the multi-select fields it
 * adds the enableDeltaPriceCustomisation flag, and reverseLayout also starts true.
 */
package com.library.zomato.ordering.menucart.rv.data

import com.library.zomato.ordering.data.ZMenuGroup
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ChooseOneCustomisationData(val zMenuGroup: ZMenuGroup, val currency : String, val isCurrencySuffix : Boolean, val enableDeltaPriceCustomisation: Boolean) : UniversalRvData {

    var reverseLayout = true
}
