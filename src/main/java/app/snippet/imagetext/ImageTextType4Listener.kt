/*
 * Callback invoked on click with possibly null type 4 snippet data.
 */
package app.snippet.imagetext

import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextSnippetDataType4

interface ImageTextType4Listener {
    fun onImageTextType4Click(data: ImageTextSnippetDataType4?)
}
