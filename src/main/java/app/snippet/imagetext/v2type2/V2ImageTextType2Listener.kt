package app.snippet.imagetext.v2type2

import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2

/**
 * Receives clicks on a v2 image-text type 2 card (ZV2ImageTextSnippetType2) and its list delegate.
 */
interface V2ImageTextType2Listener {
    fun onImageTextType2V2Click(data: V2ImageTextSnippetDataType2?)
}
