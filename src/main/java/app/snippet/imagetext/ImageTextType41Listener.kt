/*
 * Callback invoked on click with possibly null type 41 snippet data.
 */
package app.snippet.imagetext

import com.zomato.ui.lib.organisms.snippets.imagetext.type41.ImageTextSnippetDataType41

interface ImageTextType41Listener {
    fun onImageTextType41Click(data: ImageTextSnippetDataType41?)
}
