/*
 * Supplies per-row spacing to SpacingItemDecoration for a bottom sheet's list. For each position
 * it fetches the item from the sheet's adapter. It returns that item's own SpacingConfiguration
 * when the item implements SpacingConfigurationHolder, and null for any other item.
 */
package edition.observers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.rv.anim.SpacingItemDecoration
import com.zomato.library.edition.misc.views.EditionGenericBottomSheet
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder

class BottomSheetSpacingProvider(private val bottomSheet: EditionGenericBottomSheet) : SpacingItemDecoration.SpacingConfigProvider {

    override fun getSpacing(position: Int, child: View, parent: RecyclerView): SpacingConfiguration? {
        // child and parent are not used; the result depends on the adapter item at this position
        // alone.
        val item = EditionGenericBottomSheet.adapterOf(bottomSheet).getItem(position)
        return when (item) {
            is SpacingConfigurationHolder -> {
                item.spacingConfiguration
            }
            else -> null
        }
    }
}
