/*
 * Supplies the spacing decoration with the spacing configuration of the adapter item at a given
 * position.
 */
package app.drawer.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.rv.anim.SpacingItemDecoration
import com.application.zomato.user.drawer.DrawerFragment
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import d.k.d.j.e.k.r0

class DrawerSpacingProvider(val fragment: DrawerFragment) : SpacingItemDecoration.SpacingConfigProvider {

    override fun getSpacing(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
        // Returns null unless the looked-up value is a SpacingConfiguration, since the cast uses
        // as?.
        return r0.H1(fragment.adapter?.items, position) as? SpacingConfiguration
    }
}
