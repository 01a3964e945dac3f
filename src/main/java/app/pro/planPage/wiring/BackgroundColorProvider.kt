/*
 * Supplies a background colour per position to a ColorItemDecoration. It fetches the adapter item
 * at that position through r0.H1. If the item is BackgroundColorable with a non-null bgColor, it
 * converts that colour with r0.W0 using the container's context.
 */
package app.pro.planpage.wiring

import android.content.Context
import app.snippet.support.BackgroundColorable
import app.snippet.support.ColorItemDecoration
import com.application.zomato.pro.planPage.view.ProPlanPageFragment
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.NestedContainer
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0

class BackgroundColorProvider(
    private val container: NestedContainer,
    private val fragment: ProPlanPageFragment
) :
    ColorItemDecoration.ColorProvider {
    override fun getColor(position: Int): Int? {
        val universalRvDataList = fragment.adapter?.items
        val universalRvData: UniversalRvData? =
            universalRvDataList?.let { r0.H1(it, position) }

        val colorData: ColorData? =
            if (universalRvData is BackgroundColorable) (universalRvData as BackgroundColorable).bgColor else null
        if (colorData != null) {
            val context: Context? = container.getContext()
            if (context != null) {
                return r0.W0(context, colorData)
            }
        }
        // Null is returned when the adapter, the item, its bgColor or the context is missing.
        return null
    }
}
