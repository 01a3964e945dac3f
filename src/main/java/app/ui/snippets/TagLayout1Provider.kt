/*
 * Supplies TagLayoutDataType1 items by creating a ZTagLayout1 per holder with an optional tag
 * interaction. It forwards viewWidth to the base delegate but applies no margins or sizing itself.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.ZTagLayout1

class TagLayout1Provider(
    private val tagInteraction: ZTagLayout1.TagInteraction? = null,
    viewWidth: Int = 1
) : ViewWidthDelegate<TagLayoutDataType1>(
    TagLayoutDataType1::class.java,
    viewWidth
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // A null tagInteraction, which is the default, is passed through unchanged.
        val tagLayout = ZTagLayout1(parent.context, interaction = tagInteraction)
        return DelegatingViewHolder(tagLayout, tagLayout)
    }
}
