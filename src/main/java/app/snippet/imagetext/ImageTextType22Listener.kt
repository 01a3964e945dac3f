/*
 * Receives click and impression callbacks carrying type 22 snippet data, which may be null.
 */
package app.snippet.imagetext

import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22

interface ImageTextType22Listener {
    fun onImageTextType22Click(data: ImageTextSnippetDataType22?)
    fun onImageTextType22Impression(data: ImageTextSnippetDataType22?)
}
