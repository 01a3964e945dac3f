/*
 * Gives the spacing decoration each item's own spacing configuration, looked up by adapter
 * position; the view and parent arguments are unused.
 */
package app.pro.membership.observers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.rv.anim.SpacingItemDecoration
import com.application.zomato.pro.membership.view.ProMembershipFragment
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder

class SpacingProvider(private val fragment: ProMembershipFragment) : SpacingItemDecoration.SpacingConfigProvider {
    override fun getSpacing(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
        // The safe cast yields null when there is no adapter, no item, or an item that is not a
        // SpacingConfigurationHolder.
        return (fragment.adapter?.getItemOrNull(position) as? SpacingConfigurationHolder)?.spacingConfiguration
    }
}
