/*
 * Forwards the window-driven callbacks of WindowAwareViewHolder to the v2 type-7 snippet. A
 * primary action triggers the snippet's own primary action, and a secondary action resets its
 * animation. The snippet is held separately from the view passed to the base class.
 */
package app.ui.snippets

import android.view.View
import app.feature.horizontaloverlay.WindowAwareViewHolder
import app.rv.anim.DataBindable
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetType7

class ImageTextV2Type7ViewHolder(
    val snippet: ZV2ImageTextSnippetType7,
    view: View,
    dataBinder: DataBindable<ZV2ImageTextSnippetDataType7>
) :
    WindowAwareViewHolder<ZV2ImageTextSnippetDataType7>(view, dataBinder) {

    override fun onPrimaryAction() {
        snippet.onPrimaryAction()
    }

    override fun onSecondaryAction() {
        snippet.resetAnimation()
    }
}
