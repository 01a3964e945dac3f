/*
 * Callback invoked on click with possibly null type 43 snippet data.
 */
package app.snippet.imagetext

import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43

interface ImageTextType43Listener {
    fun onImageTextType43Click(data: ImageTextSnippetDataType43?)
}
