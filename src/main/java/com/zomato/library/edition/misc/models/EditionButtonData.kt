/*
 * Button data extended with a list item type, a disabled flag and layout settings so that it can
 * be shown as a recycler list item.
 */
package com.zomato.library.edition.misc.models

import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.io.Serializable

class EditionButtonData : ButtonData(), UniversalRvData, Serializable {
    var itemType: String? = null


    /**
     * Computed once, when the object is built, from the value isActionDisabled has at that moment;
     * later changes to isActionDisabled, including values a deserializer fills in afterwards, do
     * not update it.
     */
    var isDisabled: Boolean? = isActionDisabled == 1

    open var layoutConfigData = LayoutConfigData()

    /**
     * Item type strings that identify the two popup snippet layouts.
     */
    companion object {
        const val TYPE_ONBOARDING_POPUP = "edition_cash_popup_snippet"
        const val TYPE_ONBOARDING_Z_PRO_POPUP = "zomato_pro_popup_snippet"
    }
}
