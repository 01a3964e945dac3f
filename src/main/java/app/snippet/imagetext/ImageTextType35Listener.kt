/*
 * Callback invoked on click with possibly null type 35 snippet data.
 */
package app.snippet.imagetext

import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35

interface ImageTextType35Listener {
    fun onImageTextType35Click(data: ImageTextSnippetDataType35?)
}
