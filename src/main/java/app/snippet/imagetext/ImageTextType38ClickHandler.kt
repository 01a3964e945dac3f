/*
 * On click, reports a type 38 snippet's data to its interaction as a menu item description
 * expansion, if an interaction is set.
 */
package app.snippet.imagetext

import android.view.View

import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ZImageTextSnippetType38

class ImageTextType38ClickHandler(private val snippet: ZImageTextSnippetType38) : View.OnClickListener {

    override fun onClick(v: View) {
        snippet.interaction?.onMenuItemDescriptionExpanded(snippet.snippetData)
    }
}
