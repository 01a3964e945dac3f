/*
 * On click, forwards a type 2 snippet's data, read at click time, to its interaction; nothing
 * happens when interaction is null.
 */
package app.snippet.imagetext

import android.view.View

import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ZImageTextSnippetType2

class ImageTextType2ClickHandler(private val snippet: ZImageTextSnippetType2) : View.OnClickListener {

    override fun onClick(v: View) {
        snippet.interaction?.onImageTextType2Click(snippet.snippetData)
    }
}
