/*
 * Callback invoked on click with possibly null type 3 snippet data.
 */
package app.snippet.imagetext

import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3

interface ImageTextType3Listener {
    fun onImageTextType3Click(data: ImageTextSnippetDataType3?)
}
