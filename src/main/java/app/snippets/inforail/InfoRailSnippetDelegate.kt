/*
 * Builds ZInfoRailSnippetType1 views for InfoRailSnippetDataType1 items through a view width
 * delegate and hands each view the rail's click interaction.
 */
package app.snippets.inforail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.InfoRailSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.ZInfoRailSnippetType1
import java.lang.ref.WeakReference

class InfoRailSnippetDelegate(
    private val interaction: InfoRailItemInteraction,
    itemsPerScreen: Int = 1
) : ViewWidthDelegate<InfoRailSnippetDataType1>(InfoRailSnippetDataType1::class.java, itemsPerScreen) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Each view gets its own WeakReference to the interaction this delegate holds strongly, so
        // the view alone does not keep the interaction alive.
        val view = ZInfoRailSnippetType1(context = parent.context, interaction = WeakReference(interaction))
        return DelegatingViewHolder(view, view)
    }
}
