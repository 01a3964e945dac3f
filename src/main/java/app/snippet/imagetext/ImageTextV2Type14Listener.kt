/*
 * Callback invoked on a right action click with possibly null V2 type 14 data.
 */
package app.snippet.imagetext

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14

interface ImageTextV2Type14Listener {
    fun onImageTextType14V2RightActionClick(data: V2ImageTextSnippetDataType14?)
}
