/*
 * Gives every list position the same spacing, with the page-side dimension on the left and right
 * and zero on the top and bottom.
 */
package dine.snippet.spacing

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.rv.anim.SpacingItemDecoration
import com.library.zomato.ordering.dine.DineUtils
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import dine.R

class DineSpacingProvider : SpacingItemDecoration.SpacingConfigProvider {
    /**
     * Position, view and parent are ignored, and each call builds a new configuration from the
     * same arguments.
     */
    override fun getSpacing(
        position: Int,
        view: View,
        parent: RecyclerView
    ): SpacingConfiguration? {
        // Start and end are dimension resource ids; the configuration holds no inter-item spacing.
        return DineUtils.createSpacingConfiguration(
            left = R.dimen.sushi_spacing_page_side,
            top = 0,
            right = R.dimen.sushi_spacing_page_side,
            bottom = 0
        )
    }
}
