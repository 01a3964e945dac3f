/*
 * Creates the single rail item views, ZInfoRailSnippetItemTypeI, for RailItemsData, given weak
 * references to the click interaction and to an optional container provider.
 */
package app.snippets.inforail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.ui.util.setLayoutParams
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.RailItemsData
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.ZInfoRailSnippetItemTypeI
import java.lang.ref.WeakReference

class InfoRailSnippetViewHolderFactory(
    private val interaction: WeakReference<InfoRailItemInteraction>,
    itemsPerScreen: Int = 1,
    private val rvContainerRef: WeakReference<RvContainerProvider>?
) : ViewWidthDelegate<RailItemsData>(RailItemsData::class.java, itemsPerScreen) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The references are passed on as given, not wrapped again, so whoever holds the strong
        // objects decides how long they live.
        val view = ZInfoRailSnippetItemTypeI(context = parent.context, interactionRef = interaction, parentChildInteractorRef = rvContainerRef)
        // Applies the items-per-screen dimension and the delegate's viewWidth before the view is
        // wrapped in its holder.
        view.setLayoutParams(Dimen.items_per_screen_info_rail_item, viewWidth)
        return DelegatingViewHolder(view, view)
    }
}
