/*
 * Callback invoked on click with possibly null type 42 snippet data.
 */
package app.snippet.imagetext

import com.zomato.ui.lib.organisms.snippets.imagetext.type42.ImageTextSnippetDataType42

interface ImageTextType42Listener {
    fun onImageTextType42Click(data: ImageTextSnippetDataType42?)
}
