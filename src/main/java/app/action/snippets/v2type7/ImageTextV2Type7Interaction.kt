package app.action.snippets.v2type7

import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetDataType7

/**
 * Click callback of the v2 type-7 image-text snippet: the tapped snippet's data (null before the
 * snippet is bound).
 */
interface ImageTextV2Type7Interaction {
    fun onImageTextType7V2Click(data: ZV2ImageTextSnippetDataType7?)
}
