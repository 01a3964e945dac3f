/*
 * Sets the gap after each row of the profile list, keeping type 40 cards and horizontal rows tight
 * and spacing everything else by the base amount.
 */
package app.profile.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ResourceIds
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import app.resources3.ResourceUtils
import app.recyclerview.core.ItemSpacingDecoration

/**
 * RecyclerView item decoration for consistent spacing in the Profile screen.
 */
class SnippetSpacingDecoration(spacing: Int, edgeSpacing: Int? = null) : ItemSpacingDecoration(spacing, edgeSpacing) {

    override fun getTrailingSpacing(view: RecyclerView, position: Int): Int? {
        val adapter = view.getAdapter()

        (adapter as? UniversalAdapter)?.let {
            val item = it.getItemOrNull(position)
            when (item) {
                is ImageTextSnippetDataType40, is HorizontalRvData -> return ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_femto)
                else -> {}
            }
        }
        // Reached for every other item type, and also when the adapter is not a UniversalAdapter
        // or the position has no item, so the base gap is the default.
        return ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base)
    }
}
