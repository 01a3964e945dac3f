/*
 * Callback invoked on click with possibly null type 2 snippet data.
 */
package app.snippet.imagetext

import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ImageTextSnippetDataType2

interface ImageTextType2Listener {
    fun onImageTextType2Click(data: ImageTextSnippetDataType2?)
}
