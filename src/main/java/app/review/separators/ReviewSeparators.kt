/*
 * Builds a separator row for universal recycler lists, drawn in grey with page-side horizontal
 * padding. It has zero top padding and extra-spacing bottom padding, each read as a pixel offset
 * from a dimension resource.
 */
package app.review.separators

import com.application.zomato.R
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.resources3.ResourceUtils

class ReviewSeparators {
    companion object SeparatorFactory {
        /**
         * Builds a new SeparatorItemData on every call, so a caller can change its paddings
         * without affecting other rows.
         */
        fun createSeparatorData(): UniversalRvData {
            val separator = SeparatorItemData(R.color.sushi_grey_200)
            separator.sidePadding = ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_page_side)
            separator.topPadding = ResourceUtils.getDimensionPixelOffset2(R.dimen.dimen_0)
            separator.bottomPadding = ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_extra)
            return separator
        }
    }
}
