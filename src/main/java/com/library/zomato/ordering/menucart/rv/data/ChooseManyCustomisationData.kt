/*
 * Recycler row item for a multi-select customisation group, holding the group, currency text,
 * whether the currency is a suffix, and reverseLayout starting true.
 */
package com.library.zomato.ordering.menucart.rv.data

import com.library.zomato.ordering.data.ZMenuGroup
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ChooseManyCustomisationData(val zMenuGroup: ZMenuGroup, val currency : String, val isCurrencySuffix : Boolean) : UniversalRvData {
    var reverseLayout = true
}
