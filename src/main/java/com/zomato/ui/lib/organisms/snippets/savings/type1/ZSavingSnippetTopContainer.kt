/*
 * Holds the upper section of a type-1 saving snippet: three optional text blocks, a background
 * colour that can be reassigned later, and a bottom-separator flag that defaults to false.
 */
package com.zomato.ui.lib.organisms.snippets.savings.type1

import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZTextData

import java.io.Serializable

data class ZSavingSnippetTopContainer(
    val titleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    var bgColor: ZColorData? = null,
    val showBottomSeparator: Boolean = false
): Serializable {

    companion object
}
