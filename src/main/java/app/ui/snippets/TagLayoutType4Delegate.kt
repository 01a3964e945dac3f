/*
 * Renders TagLayoutDataType4 with a ZTagLayout4 that acts as its own binder, and ViewWidthDelegate
 * resizes the item when the data gives a visible card count.
 */
package app.ui.snippets

import android.view.ViewGroup
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type4.TagLayoutDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type4.ZTagLayout4

/**
 * viewWidth is passed on as the span count used in item width calculation.
 */
class TagLayoutType4Delegate(viewWidth: Int = 1) :
    ViewWidthDelegate<TagLayoutDataType4>(TagLayoutDataType4::class.java, viewWidth) {

    override fun createViewHolder(group: ViewGroup): DelegatingViewHolder<TagLayoutDataType4> {
        return ZTagLayout4(group.context).let {
            DelegatingViewHolder(it, it)
        }
    }
}
