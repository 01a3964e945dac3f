/*
 * Supplies ZTagLayoutItemDataType2 items by creating a ZTagLayout2 per holder with an optional
 * interaction. No viewWidth is passed, so the base delegate's default applies, and no sizing is
 * done here.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.ZTagLayout2
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.ZTagLayoutItemDataType2

class TagLayout2Provider(
    private val tagInteraction: ZTagLayout2.TagLayoutInteraction? = null
) : ViewWidthDelegate<ZTagLayoutItemDataType2>(ZTagLayoutItemDataType2::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val tagLayout = ZTagLayout2(parent.context, interaction = tagInteraction)
        return DelegatingViewHolder(tagLayout, tagLayout)
    }
}
