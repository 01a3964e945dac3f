/*
 * Supplies TagLayoutItemDataType3 items by creating a ZTagLayout3 per holder with an optional
 * interaction. No viewWidth is passed, so the base delegate's default applies, and this class does
 * no sizing.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.TagLayoutItemDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.ZTagLayout3

class TagLayout3Provider(
    private val tagInteraction: ZTagLayout3.Interaction? = null
) : ViewWidthDelegate<TagLayoutItemDataType3>(TagLayoutItemDataType3::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val tagLayout = ZTagLayout3(parent.context, interaction = tagInteraction)
        return DelegatingViewHolder(tagLayout, tagLayout)
    }
}
