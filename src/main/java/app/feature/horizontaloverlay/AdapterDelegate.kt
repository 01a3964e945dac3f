/*
 * Declares the contract for rendering one data class in a RecyclerView: createViewHolder builds
 * the holder, bindView fills it, and rebindView and recyclerViewHolder are optional no-op hooks.
 */
package app.feature.horizontaloverlay

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

abstract class AdapterDelegate<DATA : UniversalRvData, VH : RecyclerView.ViewHolder>(
    val type: Class<out DATA>,
) {
    open fun recyclerViewHolder(holder: VH?) {}

    abstract fun bindView(data: DATA, holder: VH?)

    open fun rebindView(item: DATA, holder: VH?, payloads: List<Any?>) {}

    abstract fun createViewHolder(group: ViewGroup): RecyclerView.ViewHolder
}
