/*
 * On click, passes a type 40 snippet's data to its interaction's item-clicked callback; this is
 * skipped when interaction is null.
 */
package app.snippet.imagetext

import android.view.View

import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ZImageTextSnippetType40

class ImageTextType40ClickHandler(private val snippet: ZImageTextSnippetType40) : View.OnClickListener {

    override fun onClick(v: View?) {
        snippet.interaction?.onType40ItemClicked(snippet.data)
    }
}
