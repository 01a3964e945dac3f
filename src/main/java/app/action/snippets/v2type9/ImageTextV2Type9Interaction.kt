package app.action.snippets.v2type9

import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9

/**
 * Click callback of the v2 type-9 image-text snippet: the tapped snippet's data (null before the
 * snippet is bound).
 */
interface ImageTextV2Type9Interaction {
    fun onImageTextType9V2Click(data: V2ImageTextSnippetDataType9?)
}
