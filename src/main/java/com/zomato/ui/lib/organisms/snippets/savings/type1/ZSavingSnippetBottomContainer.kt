/*
 * Holds the lower section of a type-1 saving snippet: three optional text blocks, a background
 * colour that can be reassigned later, and an optional button, all defaulting to null.
 */
package com.zomato.ui.lib.organisms.snippets.savings.type1

import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZTextData

import java.io.Serializable

data class ZSavingSnippetBottomContainer(
    val titleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    var bgColor: ZColorData? = null,
    val button: ButtonData? = null
): Serializable {

    companion object
}
