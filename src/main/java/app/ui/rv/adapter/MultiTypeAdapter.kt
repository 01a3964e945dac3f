/*
 * Chooses a renderer for each item by the item's runtime class, so one RecyclerView can show many
 * item types. Each registered type and its renderer share one index, and that index is also the
 * view type, so onCreateViewHolder, onBindViewHolder and onViewRecycled all find the renderer by
 * position in the list. An item class with no renderer gets view type Int.MIN_VALUE and shows as
 * an empty spacer. submitItems uses DiffUtil when a diff helper is set and falls back to a full
 * replace when it is not.
 */
package app.ui.rv.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.Space
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.rv.anim.ItemDiffCallback
import app.feature.horizontaloverlay.HorizontalListRenderer
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.lang.reflect.Type

open class MultiTypeAdapter<ITEM : UniversalRvData>(list: MutableList<in TrackableViewRenderer<ITEM, RecyclerView.ViewHolder>>) : BaseListAdapter<ITEM, RecyclerView.ViewHolder>() {

    var diffHelper: ItemDiffCallback<ITEM>? = null
    /** The diff helper, under the name its callers set it by. */
    var diffCallback: ItemDiffCallback<ITEM>?
        get() = diffHelper
        set(value) { diffHelper = value }
    /**
     * Kept in step with registeredTypes: the renderer at index i serves the type at index i.
     */
    private val renderers = ArrayList<TrackableViewRenderer<ITEM, RecyclerView.ViewHolder>>()
    private val registeredTypes = ArrayList<Type>()
    var recycledViewPool: RecyclerView.RecycledViewPool? = null

    /**
     * Elements that are not TrackableViewRenderer are skipped, and the rest are registered in list
     * order, which fixes their view type numbers.
     */
    init {
        if (list.isNotEmpty()) {
            for (viewRenderer in list) {
                (viewRenderer as? TrackableViewRenderer<ITEM, RecyclerView.ViewHolder>)?.let { registerRenderer(it) }
            }
        }
    }

    fun registerRenderer(renderer: TrackableViewRenderer<ITEM, RecyclerView.ViewHolder>) {
        val type = renderer.type
        // Each type can have only one renderer; registering a second one throws instead of
        // replacing the first.
        if (registeredTypes.contains(type)) {
            throw RuntimeException("ViewRenderer already registered for this type: $type")
        }

        registeredTypes.add(type)
        renderers.add(renderer)
    }

    fun getTypeIndex(type: Type): Int {
        val `val` = registeredTypes.indexOf(type)
        // Int.MIN_VALUE marks an unregistered type, so it can never be confused with a valid
        // index.
        return if (`val` == -1) Int.MIN_VALUE else `val`
    }

    fun submitItems(list: List<ITEM>) {
        if (list.isEmpty()) return

        // oldItems is the same list object as items, so the diff has to be calculated before items
        // is cleared; if the order were reversed, the diff would compare against an empty list.
        diffHelper?.let { helper ->
            val oldItems = items
            helper.setData(oldItems, list)
            val res = DiffUtil.calculateDiff(helper)
            items.clear()
            items.addAll(list)
            res.dispatchUpdatesTo(AdapterListUpdateCallback(this))
        } ?: setItems(list)
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // The match uses the exact runtime class, so a subclass of a registered type still
        // resolves to Int.MIN_VALUE.
        return getTypeIndex(item.javaClass)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Spacer holders have no renderer and are returned from before any lookup.
        if (holder is SpacerViewHolder) return

        val item = items[position]
        val renderer = renderers[getTypeIndex(item.javaClass)]

        // Non-empty payloads go to rebindView for a partial update, and empty payloads go to a
        // full bindView.
        if (payloads.isNotEmpty()) {
            renderer.rebindView(item, holder, payloads)
        } else {
            renderer.bindView(item, holder)
        }
    }

    /**
     * Left empty because RecyclerView calls the payload overload, which does all the binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == Int.MIN_VALUE) {
            return SpacerViewHolder(parent.context)
        }
        val renderer = renderers[viewType]
        (renderer as? HorizontalListRenderer)?.recycledViewPool = this.recycledViewPool
        return renderer.createViewHolder(parent)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        if (holder is SpacerViewHolder) return

        // itemViewType is the renderer's index, as assigned in getItemViewType.
        val renderer = renderers[holder.itemViewType]
        renderer.recyclerViewHolder(holder)
    }

    /**
     * A wrap-content Space fills the slot of an item whose class has no renderer.
     */
    private class SpacerViewHolder(context: Context) : RecyclerView.ViewHolder(Space(context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) }) {}

    companion object {
    }
}
