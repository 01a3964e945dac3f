/*
 * Holds one row of a dine popup: up to three texts, an optional button, and a separator flag that
 * has no default and must be passed.
 */
package com.library.zomato.ordering.dine.commons.snippets.popup

import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZTextData
import java.io.Serializable

data class ZPopupItemData(
        val title: ZTextData? = null,
        val subtitle: ZTextData? = null,
        val subtitle2: ZTextData? = null,
        val popupItemBottomSeparator: Boolean,
        val popupItemButtonData: ButtonData? = null
) : Serializable {
    companion object
}
