/*
 * On click, hands a type 47 snippet's data to its interaction's action callback, if an interaction
 * is set.
 */
package app.snippet.imagetext

import android.view.View

import com.zomato.ui.lib.organisms.snippets.imagetext.type47.ZImageTextSnippetType47

class ImageTextType47ClickHandler(private val snippet: ZImageTextSnippetType47) : View.OnClickListener {

    override fun onClick(v: View?) {
        snippet.interaction?.onActionClick(snippet.snippetData)
    }
}
