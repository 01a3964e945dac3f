/*
 * Callback invoked on an action click with possibly null V2 type 10 snippet data.
 */
package app.snippet.imagetext

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10

interface ImageTextV2Type10Listener {
    fun onImageTextType7V10ActionClick(data: V2ImageTextSnippetDataType10?)
}
