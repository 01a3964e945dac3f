/*
 * Renders ComposableRvData as a nested ComposableListView built from the shared items list,
 * wrapped so the same view serves as both the item view and its binder.
 */
package app.feature.horizontaloverlay

import android.view.ViewGroup
import com.zomato.ui.lib.utils.rv.ComposableListView
import com.zomato.ui.lib.utils.rv.data.ComposableRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import androidx.recyclerview.widget.RecyclerView

class ComposableListDelegate(val items: MutableList<in TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>) :
    ViewWidthDelegate<ComposableRvData>(ComposableRvData::class.java) {

    override fun createViewHolder(group: ViewGroup): DelegatingViewHolder<ComposableRvData> {
        return ComposableListView(group.context, list = items).let {
            // Opting out of recycling keeps RecyclerView from reusing this nested list for another
            // position.
            DelegatingViewHolder(it, it).apply { setIsRecyclable(false) }
        }
    }
}
