package com.zomato.library.edition.form.models

import com.zomato.library.edition.form.interfaces.EditionFormRVData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData

/**
 * A title row of an edition form, placed in the same group as the items it heads.
 */
class EditionZTextViewData(textViewItemData: ZTextViewItemData) :
    ZTextViewItemRendererData(textViewItemData), EditionFormRVData {
    override var isChild: Boolean = false
    override var parentGroupID: String? = null
    var groupID: String? = null
}
