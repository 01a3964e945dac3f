/*
 * Holds one single-select row of button options: a title, a loading title, a background colour and
 * the option items. selectedPos and showLoadingTitle are vars, so they can change without copying
 * the object.
 */
package com.library.zomato.ordering.dine.commons.snippets.suborderOptions

import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class DineButtonOptionsSingleSelectData(
    val title: ZTextData? = null,
    val loadingTitle: ZTextData? = null,
    val bgColor: ZColorData? = null,
    val options: List<DineButtonOptionsSingleSelectItemData>? = null,
    var selectedPos: Int,
    var showLoadingTitle : Boolean = false
): BaseSnippetData(), UniversalRvData {

    companion object

    /**
     * Pairs an option position with an item; neither can be null.
     */
    class UpdateOptionData(
        val pos: Int,
        val itemData: DineButtonOptionsSingleSelectItemData
    )

    class LoadingFlag(val enabled: Boolean)
}
