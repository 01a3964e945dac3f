package app.snippet.imagetext.v2type6

import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6.ZV2ImageTextSnippetDataType6

/**
 * Click callback of the v2 type-6 image-text snippet: the tapped snippet's data (null before the
 * snippet is bound).
 */
interface ImageTextV2Type6Interaction {
    fun onImageTextType6V2Click(data: ZV2ImageTextSnippetDataType6?)
}
