/*
 * On click, hands a type 45 snippet's data to its interaction's snippet-click callback, if an
 * interaction is set.
 */
package app.snippet.imagetext

import android.view.View

import com.zomato.ui.lib.organisms.snippets.imagetext.type45.ZImageTextSnippetType45

class ImageTextType45ClickHandler(private val snippet: ZImageTextSnippetType45) : View.OnClickListener {

    override fun onClick(v: View?) {
        snippet.interaction?.onSnippetClick(snippet.snippetData)
    }
}
