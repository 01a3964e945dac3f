package dine.snippet.spacing

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.rv.anim.SpacingItemDecoration
import com.library.zomato.ordering.dine.DineUtils
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import dine.R

/**
 * Every position gets the same spacing: page side padding at start and end, nothing above or
 * below.
 */
class DineSpacingProvider : SpacingItemDecoration.SpacingConfigProvider {
    override fun getSpacing(
        position: Int,
        view: View,
        parent: RecyclerView
    ): SpacingConfiguration? {
        // Start and end are dimension resource ids, while interItemSpacing is the raw number 10.
        return DineUtils.createSpacingConfiguration(
            startSpacing = R.dimen.sushi_spacing_page_side,
            topSpacing = 0,
            endSpacing = R.dimen.sushi_spacing_page_side,
            bottomSpacing = 0,
            interItemSpacing = 10
        )
    }
}
