/*
 * Builds horizontal list-action rows for ZHorizontalListActionData, wiring each
 * ZHorizontalListActionView to the shared optional listener and naming its icon as the click
 * target.
 */
package app.ui.snippets

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ResourceIds
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ZHorizontalListActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ZHorizontalListActionView

class HorizontalListActionAdapter(val interaction: ZHorizontalListActionView.HorizontalListActionListener? = null)
    : ViewWidthDelegate<ZHorizontalListActionData>(ZHorizontalListActionData::class.java,2) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZHorizontalListActionView(parent.context, listener = interaction)
        return DelegatingViewHolder(view, view)
    }

    /**
     * Looks the icon up inside the row; a null container, or a row without that id, yields null.
     */
    override fun getClickView(container: View?): View? {
        return container?.findViewById(ResourceIds.icon)
    }
}
