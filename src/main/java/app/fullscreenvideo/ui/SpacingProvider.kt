/*
 * Gives SpacingItemDecoration the spacing for each adapter position, read from the item at that
 * position.
 */
package app.fullscreenvideo.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.fullScreenVideoType1.view.FullScreenVideoPlayer0Fragment
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import app.kit.views.text.extensions.utils.ViewUtils2
import app.rv.anim.SpacingItemDecoration

class SpacingProvider(
    private val fragment: FullScreenVideoPlayer0Fragment
) : SpacingItemDecoration.SpacingConfigProvider {

    override fun getSpacing(idx: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
        // Returns null when idx is out of range or the item is not a SpacingConfigurationHolder.
        // The view and parent arguments are not used.
        val data = ViewUtils2.getSafely(fragment.adapter.items, idx) as? SpacingConfigurationHolder
        return data?.spacingConfiguration
    }

}
