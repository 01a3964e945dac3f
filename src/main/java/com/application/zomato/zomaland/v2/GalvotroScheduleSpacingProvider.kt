/*
 * Computes spacing for each schedule list item from its own data type and the type of the item
 * before it. Side spacing is always base, and the bottom value is always Int.MIN_VALUE.
 */
package com.application.zomato.zomaland.v2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.zomaland.v2.data.EventDetailsSnippetData
import com.library.zomato.ordering.R
import app.utils.ViewUtils2 as ViewUtils
import app.resources3.ResourceUtils
import com.zomato.ui.lib.data.text.ZTextRvData
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import app.rv.anim.SpacingItemDecoration

class GalvotroScheduleSpacingProvider(private val adapter: UniversalAdapter) :
    SpacingItemDecoration.SpacingConfigProvider {

    private val looseSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
    private val baseSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)

    override fun getSpacing(position: Int, view: View, parent: RecyclerView): SpacingConfiguration {

        val data = ViewUtils.getItemSafely(adapter.items, position)
        val prevData = ViewUtils.getItemSafely(adapter.items, position - 1)

        var topPadding = looseSpacing

        // A video followed by event details gets macro top spacing, text items get alone spacing,
        // and every other item keeps loose. This check runs first, so it wins for event details
        // after a video. For example, with items [video, event details, text], positions 1 and 2
        // get macro and alone.
        if (prevData is VideoAllControlsType1Data
            && data is EventDetailsSnippetData) {
                topPadding = ResourceUtils.getDimensionPixelSize(
                    R.dimen.sushi_spacing_macro
                )
        } else if (data is ZTextRvData) {
            topPadding = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_alone)
        }

        return object : SpacingConfiguration {
            override val leftSpacing: Int get() = baseSpacing
            override val rightSpacing: Int get() = baseSpacing
            override val topSpacing: Int get() = topPadding
            override val bottomSpacing: Int get() = Int.MIN_VALUE
        }
    }
}
