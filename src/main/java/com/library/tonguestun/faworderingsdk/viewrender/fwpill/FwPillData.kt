package com.library.tonguestun.faworderingsdk.viewrender.fwpill

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import snippet.twotext.render.PaddingData

/**
 * One filter pill of the menu rail. The postfix icon and the selected text show only while the
 * pill is enabled (selected); key identifies the filter to the pill listener.
 */
class FwPillData(
        val defaultTextData: ZTextData? = null,
        val selectedTextData: ZTextData? = null,
        val prefixIcon: IconData? = null,
        postfixIcon: IconData? = null,
        padding: PaddingData? = null,
        val bgColor: ColorData? = null,
        val key: String? = null
) : UniversalRvData {
    val suffixIconForSelected: IconData? = postfixIcon
    val paddingData: PaddingData? = padding
    var isEnabled: Boolean = false
}
