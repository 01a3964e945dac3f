/*
 * Callback invoked on click with possibly null type 23 snippet data.
 */
package app.snippet.imagetext

import com.zomato.ui.lib.organisms.snippets.imagetext.type23.ImageTextSnippetDataType23

interface ImageTextType23Listener {
    fun onImageTextType23Click(data: ImageTextSnippetDataType23?)
}
