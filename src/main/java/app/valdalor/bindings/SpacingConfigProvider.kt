/*
 * Supplies per-row spacing to a spacing item decoration by reading it from the fragment adapter's
 * item at the given position.
 */
package app.valdalor.bindings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.rv.anim.SpacingItemDecoration.SpacingConfigProvider as SpacingConfigurationProvider
import com.application.zomato.user.valdalor.view.ValdaLorFragment
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder

class SpacingConfigProvider(val fragment: ValdaLorFragment) : SpacingConfigurationProvider {

    override fun getSpacing(
        position: Int,
        view: View,
        parent: RecyclerView
    ): SpacingConfiguration? {
        // Null means no configuration: the adapter is absent, no item is found, or the item is not
        // a SpacingConfigurationHolder.
        val data = fragment.adapter?.getItemOrNull(position) as? SpacingConfigurationHolder
        return data?.spacingConfiguration
    }
}
