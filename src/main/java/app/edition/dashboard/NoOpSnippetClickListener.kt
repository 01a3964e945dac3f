/*
 * Snippet click listener whose onSnippetClicked does nothing, so tapping a type 12 image-text
 * snippet that uses it has no effect.
 */
package app.edition.dashboard

import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ZImageTextSnippetType12

class NoOpSnippetClickListener : ZImageTextSnippetType12.SnippetClickListener {
    override fun onSnippetClicked(data: ImageTextSnippetDataType12) {
    }
}
