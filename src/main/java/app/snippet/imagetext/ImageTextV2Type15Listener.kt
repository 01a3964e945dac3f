/*
 * Two callbacks for V2 type 15 snippets, one for the action click and one for the right action
 * click, each with nullable data.
 */
package app.snippet.imagetext

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15

interface ImageTextV2Type15Listener {
    fun onImageTextType15V2ActionClick(data: V2ImageTextSnippetDataType15?)
    fun onImageTextType15V2RightActionClick(data: V2ImageTextSnippetDataType15?)
}
